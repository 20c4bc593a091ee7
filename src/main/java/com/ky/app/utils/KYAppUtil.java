/*
 * Collects UI and formatting helpers: trimming zeros and parsing numeric strings, sizing spans in
 * amount text, strike-through text, status bar spacer height, comma splitting and truncation, plus
 * prebuilt styles for the picture selector and options picker. selectTabOfMainAct routes to one of
 * two main activities depending on AppCacheManager. The methods keep no state between calls.
 */
package com.ky.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.BarUtils;
import com.peldevo.base_common.AppCacheManager;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KYAppUtil {
  /**
   * Remove decimal point zero.
   *
   * @param s input string.
   * @return string removed zero.
   */
  public static String removeZeros(String s) {
    if ("0".equals(s)) {
      return s;
    }
    // Only strings with a dot are trimmed; without this check "100" would become "1". The regex
    // takes trailing zeros and a dot just before them: "12.500" gives "12.5", "12.00" gives "12".
    // A null input throws inside the try and comes back as null.
    try {
      // 只处理小数
      if (s.contains(".")) {
        // 去除字符串末尾的零（zero）。
        s = s.replaceAll("\\.?0*$", "");
        // 去掉末尾小数点（decimal point）。
        if (s.endsWith(".")) {
          s = s.replace(".", "");
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return s;
  }

  /**
   * set view height. height is status bar height.
   * @param v view
   */
  public static void setStatusBarHeight2View(View v) {
    int statusBarHeight = BarUtils.getStatusBarHeight();
    // Needs the view to already have layout params, e.g. from inflation; otherwise this throws.
    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
    layoutParams.height = statusBarHeight;
    v.setLayoutParams(layoutParams);
  }

  /**
   * Jump MainAct.
   *
   * @param fromFragmentActivity from which activity jump.
   * @param position             position.
   */
  public static void selectTabOfMainAct(FragmentActivity fromFragmentActivity, int position) {
    if (fromFragmentActivity == null) {
      return;
    }
    boolean isUserApp = AppCacheManager.getInstance().isUserApp();
    // The target activity follows the cached app mode; CLEAR_TOP reuses an existing instance in
    // the task and finishes activities above it, and the position travels as the mainCurrTab
    // extra.
    Class<?> activityClass = isUserApp ?
        MainActivity.class : BMainActivity.class;
    Intent i = new Intent(fromFragmentActivity, activityClass);
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    i.putExtra("mainCurrTab", position);
    fromFragmentActivity.startActivity(i);
  }

  /**
   * String to float
   * @param string 字符串
   * @return 数字
   */
  public static float getFloatValue(String string) {
    float fValue = (float) 0.0;
    try{
      // Null or non-numeric input is caught and yields 0.
      fValue = Float.parseFloat(string);
    }catch (Exception e){
      e.printStackTrace();
    }
    return fValue;
  }

  /**
   * Prefixes the optional flag and sizes parts relative to the text size. Example: number "12.50",
   * flag "$", scale 0.8 gives "$12.50" with "$" at 0.8, "12" at 1.0 and ".50" at 0.8, or 1.0 when
   * isDecimalPartZoomOut is false.
   */
  public static SpannableString formatAmount(String number, String flag, boolean isDecimalPartZoomOut, float flagSizeScale){
    boolean isFlag = !TextUtils.isEmpty(flag);
    String moneyStr = (isFlag? flag : "") + number;
    SpannableString ss = new SpannableString(moneyStr);
    if(isFlag){
      ss.setSpan(
          new RelativeSizeSpan(flagSizeScale),
          0,
          flag.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }
    int indexFB = moneyStr.indexOf(".");
    // indexFB is measured in the combined string; a dot at index 0 (no flag, a number like ".5")
    // takes the else branch and stays full size.
    if(indexFB > 0){
      ss.setSpan(
          new RelativeSizeSpan(1.0f),
          isFlag? flag.length() : 0,
          indexFB,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      ss.setSpan(
          new RelativeSizeSpan(isDecimalPartZoomOut? flagSizeScale : 1.0f),
          indexFB,
          moneyStr.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }else{
      ss.setSpan(
          new RelativeSizeSpan(1.0f),
          isFlag? flag.length() : 0,
          moneyStr.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }
    return ss;
  }

  /**
   * Defaults the flag and decimal scale to 0.8.
   */
  public static SpannableString formatAmount(String number, String flag, boolean isDecimalPartZoomOut){
    return formatAmount(number, flag, isDecimalPartZoomOut, 0.8f);
  }

  public static SpannableString formatAmount(String number, String flag){
    return formatAmount(number, flag, true);
  }

  /**
   * Set TextView middle line.
   * @param tv TextView to set middle line.
   */
  public static void setTextViewMidLine(TextView tv){
    if(tv == null) {
      return;
    }
    // Changes the view's own paint, keeping its existing flags.
    TextPaint tp = tv.getPaint();
    //中划线
    tp.setFlags(tv.getPaintFlags()|Paint.STRIKE_THRU_TEXT_FLAG);
    //抗锯齿
    tp.setAntiAlias(true);
  }

  /**
   * Picture selector main style.
   * @return Picture selector main style.
   */
  public static PictureSelectorStyle getPictureSelectorStyle() {
    // Black title bar and navigation bar; other style settings keep the library defaults.
    PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
    // 标题样式
    TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
    numberTitleBarStyle.setTitleBackgroundColor(Color.parseColor("#000000"));
    selectorStyle.setTitleBarStyle(numberTitleBarStyle);

    // 主界面样式，设置导航栏颜色
    SelectMainStyle selectMainStyle = new SelectMainStyle();
    selectMainStyle.setNavigationBarColor(Color.parseColor("#000000"));
    selectorStyle.setSelectMainStyle(selectMainStyle);
    return selectorStyle;
  }

  /**
   * Splits a string into a list of strings.
   * @param str divided str.
   * @return List str.
   */
  public static List<String> splitComma(String str) {
    List<String> strList = new ArrayList<>();
    if(TextUtils.isEmpty(str)) {
      return strList;
    }
    //判断是否有逗号，在分割
    if(str.contains(",")) {
      // String.split drops trailing empty pieces, so "a,b," gives [a, b]; the list is copied so
      // callers can modify it.
      strList.addAll( Arrays.asList(str.split(",")) );
    } else {
      strList.add(str);
    }
    return strList;
  }

  public static void setWebView(WebView webView, String html) {
    // A null html throws; an empty one leaves the WebView as it is.
    if (!html.isEmpty()) {
      webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
  }

  public static OptionsPickerBuilder getOptionsPickerBuilder(Context context, OnOptionsSelectListener optionsSelectListener) {
    // Title background 0 is transparent and line spacing is doubled.
    return new OptionsPickerBuilder(context, optionsSelectListener)
        .setCancelText("取消")
        .setCancelColor(Color.parseColor("#92929D"))

        .setSubmitText("确定")
        .setSubmitColor(Color.parseColor("#2F80ED"))

        .setTextColorOut(0xFF999999)
        .setTextColorCenter(0xFF1D2129)

        .setTitleBgColor(0)

        .setBgColor(Color.parseColor("#FFFFFF"))

        .setLineSpacingMultiplier(2f);
  }

  /**
   * Strings longer than len are cut and get "...", so "abcdef" with len 3 gives "abc..."; null or
   * empty input yields defaultStr.
   */
  public static String substringWithLen(String str, int len, String defaultStr) {
    String ret = defaultStr;
    if (!TextUtils.isEmpty(str)) {
      if (str.length() > len) {
        ret = str.substring(0, len) + "...";
      } else {
        ret = str;
      }
    }
    return ret;
  }
}
