package com.peldevo.base_common.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Download state lives in a private preferences file named after the package plus .downloadSp.
 */
public class SPDownloadUtil {

    private static SharedPreferences mSharedPreferences;

    private static SPDownloadUtil instance;

    private SPDownloadUtil() {
    }
    public static SPDownloadUtil getInstance() {
        // Both fields are checked, so the instance is never returned without a preferences file.
        if (mSharedPreferences == null || instance == null) {
            synchronized (SPDownloadUtil.class) {
                if (mSharedPreferences == null || instance == null) {
                    instance = new SPDownloadUtil();
                    mSharedPreferences = Utils.getApp().getSharedPreferences(Utils.getApp().getPackageName() + ".downloadSp",
                            Context.MODE_PRIVATE);
                }
            }
        }
        return instance;
    }


    public boolean clear() {
        // Removes every saved offset and completion flag, not just those of one download.
        return SPDownloadUtil.mSharedPreferences.edit().clear().commit();
    }

    /**
     * put long
     *
     * @param key   key
     * @param value long value
     * @return True if the new values were successfully written
     * to persistent storage.
     */
    public boolean save(final String key, final long value) {
        // commit writes synchronously and blocks the caller until the value is stored.
        return mSharedPreferences.edit().putLong(key, value).commit();
    }

    /**
     * get long from shared preference by key
     *
     * @param key      key
     * @param defValue The default value if there is no preference
     * @return The value from shared preference or the default value
     */
    public long get(final String key, final long defValue) {
        // Offsets are read by download URL, and 0 means starting from the beginning.
        return mSharedPreferences.getLong(key, defValue);
    }

    /**
     * put boolean
     *
     * @param key   key
     * @param value boolean value
     * @return True if the new values were successfully written
     * to persistent storage.
     */
    public boolean save(final String key, final boolean value) {
        // Booleans share the file with the long values. Keys must not collide, because reading a
        // key with the other type throws ClassCastException.
        return mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    /**
     * get boolean from shared preference by key
     *
     * @param key      key
     * @param defValue The default value if there is no preference
     * @return The value from shared preference or the default value
     */
    public boolean get(final String key, final boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

}
