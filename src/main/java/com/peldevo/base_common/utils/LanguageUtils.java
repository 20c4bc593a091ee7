/*
 * Keeps the app's chosen language code in SharedPreferences-backed storage, maps it to a Locale
 * and pushes that Locale into resource configurations. It also holds a shared stringMap of
 * override strings parsed line by line from string-resource XML in assets or on disk. The stored
 * code drives getLanguageLocale for configuration, getLangDir and getLangFile for locating string
 * files, and the language sent by NetUtil. getString returns text only after one of the loaders
 * has filled stringMap, and LangResources reads that map on each string lookup.
 */
package com.peldevo.base_common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * desc  : 切换语言
 */
public class LanguageUtils {

    /**
     * Preference key that setLanguageType writes and getLanguageType reads.
     */
    private final String SP_KEY_LANGUAGE = "sp_language";
    /**
     * Public but not static, so outside code reads these through getInstance().
     */
    public final String LANGUAGE_CHINESE_SIMPLIFIED = "zh_cn";  // 中文简体
    public final String LANGUAGE_CHINESE_TRADITIONAL = "zh_tw"; // 中文繁体
    private final String LANGUAGE_EN = "en";        // 英文
    private final String LANGUAGE_JAPANESE = "ja";  // 日语
    private final String LANGUAGE_ITALIAN = "it";   // 意大利语
    private final String LANGUAGE_SPANISH = "es";   // 西班牙语
    private final String LANGUAGE_FRENCH = "fr";    // 法语
    private String LANGUAGE_GERMAN = "de";   // 德语
    /**
     * Used when nothing is stored and when a stored code has no Locale mapping. It must stay one
     * of the mapped codes, or getLanguageLocale(String) recurses without end.
     */
    private String DEFAULT_LANGUAGE = LANGUAGE_CHINESE_TRADITIONAL; // 默认中文繁体

    // 单例模式
    private static class LanguageUtilsHolder {
        /**
         * The holder class is initialized on first access, so class initialization creates the
         * single instance once and thread-safely.
         */
        public static LanguageUtils instance = new LanguageUtils();
    }

    private LanguageUtils() {
    }

    public static LanguageUtils getInstance() {
        return LanguageUtilsHolder.instance;
    }

    /**
     * 获取App应该显示的语言
     *
     * @return 语言类型
     */
    public String getLanguageType() {
        // A null or empty stored value selects DEFAULT_LANGUAGE, so the result is never empty.
        String sp_language = MMKVUtils.decodeString(SP_KEY_LANGUAGE);
        return TextUtils.isEmpty(sp_language) ? DEFAULT_LANGUAGE : sp_language;
    }

    /**
     * 设置语言
     */
    public void setLanguageType(String languageType) {
        // Only persists the code; the Locale is applied later by setConfiguration or
        // attachBaseContext.
        MMKVUtils.encode(SP_KEY_LANGUAGE, languageType);
    }

    /**
     * 获取App应该显示的Locale对象
     *
     * @param language 语言
     * @return Locale对象
     */
    private Locale getLanguageLocale(String language) {
        Locale locale;
        // Matching is exact and case-sensitive: "EN" or "zh_CN" fall to the else branch.
        if (language.equals(LANGUAGE_EN)) {
            locale = Locale.ENGLISH;
        } else if (language.equals(LANGUAGE_CHINESE_SIMPLIFIED)) {
            locale = Locale.SIMPLIFIED_CHINESE;
        } else if (language.equals(LANGUAGE_CHINESE_TRADITIONAL)) {
            locale = Locale.TRADITIONAL_CHINESE;
        } else if (language.equals(LANGUAGE_ITALIAN)) {
            locale = Locale.ITALIAN;
        } else if (language.equals(LANGUAGE_JAPANESE)) {
            // ja maps to Locale.JAPAN (ja_JP) and fr to Locale.FRANCE (fr_FR), both with a
            // country, while es gets a language-only Locale.
            locale = Locale.JAPAN;
        } else if (language.equals(LANGUAGE_SPANISH)) {
            locale = new Locale("es");
        } else if (language.equals(LANGUAGE_FRENCH)) {
            locale = Locale.FRANCE;
        } else if (language.equals(LANGUAGE_GERMAN)) {
            locale = Locale.GERMAN;
        } else {
            getSystemLanguage(getSysLocale());
            // Unmapped codes resolve through the default: stored "ko" leads to
            // getLanguageLocale("zh_tw") and then Locale.TRADITIONAL_CHINESE.
            locale = getLanguageLocale(DEFAULT_LANGUAGE);
        }
        return locale;
    }

    public Locale getLanguageLocale() {
        return getLanguageLocale(getLanguageType());
    }

    /**
     * 拼接 Locale 的语言和国家
     */
    private String getSystemLanguage(Locale locale) {
        // Locale.TRADITIONAL_CHINESE gives "zh_TW"; a Locale with no country gives, for example,
        // "en_".
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    private Locale getSysLocale() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On N and later this takes the first entry of the user's ordered locale list.
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        return locale;
    }

    /**
     * Applies the stored language to the application-wide Resources; attachBaseContext uses this
     * path below N.
     */
    private void setConfiguration() {
        Locale locale = getLanguageLocale();

        Configuration configuration = Utils.getApp().getResources().getConfiguration();
        //解决配置切换，文字大小立马发生变化的问题
        configuration.fontScale = (float) 1;
        configuration.setLocale(locale);

        //更新配置
        Resources resources = Utils.getApp().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // updateConfiguration has been deprecated since API 25, but it still updates the
        // application Resources.
        resources.updateConfiguration(configuration, dm);
    }

    /**
     * 更新用户选择语言后，切换相应的语言
     *
     * @param languageType 选中语言的类型
     */
    public void updateLanguage(String languageType) {
        // Order matters: setConfiguration reads the language back from storage, so it must run
        // after the new code is saved.
        setLanguageType(languageType);
        setConfiguration();
    }

    /**
     * 设置语言：7.0 及以上返回带新配置的 Context，
     * 7.0 以下直接更新 Application 的配置
     *
     * @param context 上下文
     */
    public Context attachBaseContext(Context context) {
        Context newContext = context;
        // On N and later, the Locale takes effect only if the returned Context is used. Below N
        // the application configuration is changed and the original Context is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newContext = createConfigurationResources(context);
        } else {
            setConfiguration();
        }
        return newContext;
    }

    /**
     * 7.0 及以上通过新的 Context 应用语言配置
     *
     * @param context 上下文
     * @return 创建好的 Context
     */
    @TargetApi(Build.VERSION_CODES.N)
    private Context createConfigurationResources(Context context) {
        Locale locale = getLanguageLocale();

        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        //解决配置切换，文字大小立马发生变化的问题
        configuration.fontScale = (float) 1;
        configuration.setLocale(locale);

        System.out.println(LanguageUtils.class.getSimpleName() + " 我进来了： " + GsonUtils.toJson(stringMap));
        // The returned Context has its own Resources built from this configuration, with fontScale
        // fixed at 1 and the chosen Locale.
        return context.createConfigurationContext(configuration);
    }

    /**
     * 获取指定语言 String 资源文件内容
     *
     * @param context 上下文
     * @param resId   资源ID
     * @return String
     */
    public String getString(Context context, @StringRes int resId) {
        // Never returns null: resId 0, an id with no entry name, or a name absent from stringMap
        // all give "".
        String s = "";
        if (resId != 0) {
            try {
                // Lookup is by entry name, so R.string.app_name looks up "app_name"; one map can
                // therefore serve any resource id.
                String entryName = context.getResources().getResourceEntryName(resId);
                if (!TextUtils.isEmpty(entryName)) {
                    s = stringMap.get(entryName);
                }
            } catch (Resources.NotFoundException e) {
                // An unknown id is printed and treated as having no override.
                e.printStackTrace();
            }
        }
        return !TextUtils.isEmpty(s) ? s : "";
    }

    /**
     * Shared by every loader and by getString. The file-taking loaders only fill it while it is
     * empty, so switching source means clearing it first.
     */
    public final Map<String, String> stringMap = new HashMap<>();

    public Map<String, String> assetsFileToMap(Context context) {
        // Clearing first forces a fresh read of strings.xml from assets, replacing any earlier
        // content.
        stringMap.clear();
        return assetsFileToMap(context, "strings.xml");
    }

    public Map<String, String> assetsFileToMap2(Context context) {
        stringMap.clear();
        return assetsFileToMap(context, "strings2.xml");
    }

    public Map<String, String> assetsFileToMap(Context context, String file) {
        // A non-empty map short-circuits: calling this with a different file name returns the old
        // contents unless the map was cleared.
        if (!stringMap.isEmpty()) {
            return stringMap;
        }
        stringMap.clear();
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the asset stream even when a line fails to parse.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(file)))) {
            String line = "";
            // At end of file readLine returns null; that null fails the isEmpty check and then
            // ends the loop.
            while (line != null) {
                line = bf.readLine();
                // A line is parsed only if it contains <string. An entry spread over several lines
                // has no </ on that line and is skipped by the catch below, and a line holding two
                // entries yields only the first.
                if (!TextUtils.isEmpty(line) && line.contains("<string")) {
                    try {
                        int index = line.indexOf("\"");
                        // The key lies between the first and second double quote, so <string
                        // name="ok">OK</string> gives key "ok" and value "OK". The value keeps XML
                        // escapes as written, and a repeated key overwrites the earlier value.
                        String key = line.substring(index + 1, line.indexOf("\"", index + 1));
                        String value = line.substring(line.indexOf(">") + 1, line.indexOf("</"));
                        stringMap.put(key, value);
                    } catch (Exception e) {
                        // A malformed line is skipped and reading continues with the next one.
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringMap;
    }

    /**
     * Uses the same line format as the asset loader but reads a file on disk, such as one located
     * by getLangFile. It does not clear the map first.
     */
    public Map<String, String> fileToMap(File file) {
        if (!stringMap.isEmpty()) {
            return stringMap;
        }
        // A missing file leaves the map empty, so getString returns "" and LangResources falls
        // back to the packaged strings.
        if (!file.exists()) {
            return stringMap;
        }
        stringMap.clear();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                new FileInputStream(file)))) {
            String line = "";
            while (line != null) {
                line = bf.readLine();
                if (!TextUtils.isEmpty(line) && line.contains("<string")) {
                    // With no per-line catch, the first malformed line throws to the outer catch.
                    // Reading stops there, and the entries parsed so far are kept.
                    int index = line.indexOf("\"");
                    String key = line.substring(index + 1, line.indexOf("\"", index + 1));
                    String value = line.substring(line.indexOf(">") + 1, line.indexOf("</"));
                    stringMap.put(key, value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringMap;
    }

    /**
     * Turns the code into a resource-qualifier-style folder name: zh_cn gives zh-rCN, zh_tw gives
     * zh-rTW and ja gives ja-rJP. Other codes such as en are used unchanged.
     */
    String getLangDir() {
        String language = getLanguageType();
        if (LANGUAGE_CHINESE_SIMPLIFIED.equals(language)) {
            return "zh-rCN";
        } else if (LANGUAGE_CHINESE_TRADITIONAL.equals(language)) {
            return "zh-rTW";
        } else if (LANGUAGE_JAPANESE.equals(language)) {
            return "ja-rJP";
        } else {
            return language;
        }
    }

    //文件名字
    public String getLangFileName(String serverName) {
        return serverName + "_strings.xml";
    }

    //文件存放路径
    public String getLangFileDir() {
        // A stored zh_cn gives <filesDir>/lang/zh-rCN; the folder follows whatever language is
        // stored at call time.
        return Utils.getApp().getFilesDir().getAbsolutePath() + "/lang" + "/" + getLangDir();
    }

    public File getLangFile(String serverName) {
        String fileName = getLangFileName(serverName); //文件名字
        String dir = getLangFileDir();//文件存放路径
        // serverName "home" with zh_tw gives <filesDir>/lang/zh-rTW/home_strings.xml. The File is
        // only a path, so the file may not exist.
        return new File(dir + "/" + fileName);
    }
}
