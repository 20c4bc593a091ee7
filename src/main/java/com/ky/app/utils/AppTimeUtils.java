/*
 * Converts the clock and numeric timestamps between epoch seconds and a "yyyy-MM-dd HH:mm:ss"
 * string. getVideoRecodeTime chains the two: getCurrentTimeMillis yields seconds, then
 * getYearDataFormat scales them back to milliseconds before formatting with the shared formatter.
 */
package com.ky.app.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AppTimeUtils {

  /**
   * One formatter shared by every call; it uses the device's default locale and time zone.
   */
  @SuppressLint("SimpleDateFormat")
  private static final SimpleDateFormat SDF_YEAR = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  /**
   * Returns epoch seconds, not milliseconds: the millisecond count is cut to its first 10 digits,
   * so 1234567890123 becomes 1234567890; toLong yields 0 if parsing fails.
   */
  public static long getCurrentTimeMillis () {
    String s = toString(System.currentTimeMillis());
    int length = s.length();
    if (length > 10) {
      s = s.substring(0, 10);
    }
    return toLong(s);
  }

  public static String getYearDataFormat(long time) {
    long s = time;
    int length = String.valueOf(s).length();
    // Values of up to 10 digits are seconds; convert them to milliseconds.
    if (length <= 10) s *= 1000L;
    return SDF_YEAR.format(new Date(s));
  }

  public static String getVideoRecodeTime (){
    return getYearDataFormat(getCurrentTimeMillis());
  }

  /**
   * 对象转成字符串
   *
   * @param object
   * @return 字符串，失败时为空字符串
   */
  public static String toString(Object object) {
    String result = "";
    try {
      result = object.toString();
    } catch (Exception e) {
      // Do nothing.
    }
    return result;
  }

  /**
   * 对象转成长整型
   *
   * @param object
   * @return 长整型，失败时为0
   */
  public static long toLong(Object object) {
    return toLong(object, 0);
  }

  /**
   * 对象转成长整型
   *
   * @param object
   * @return 长整型，失败时为默认值
   */
  public static long toLong(Object object, long defaultValue) {
    if (object == null) {
      return defaultValue;
    }
    try {
      String str = object.toString().trim();
      // Drops everything from the last dot, so "12.9" gives 12, while "1.2.3" leaves "1.2", which
      // fails to parse and yields the default.
      if (str.contains(".")) {
        return Long.parseLong(str.substring(0, str.lastIndexOf(".")));
      }
      return Long.parseLong(str);
    } catch (Exception e) {
      // Do nothing.
    }
    return defaultValue;
  }
}
