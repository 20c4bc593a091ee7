/*
 * Stores and reads key-value settings through the default SPUtils SharedPreferences instance.
 * Parcelable values are turned into JSON with one shared Gson and kept as strings under the same
 * key.
 */
package com.peldevo.base_common.utils;

import android.os.Parcelable;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

public class MMKVUtils {

    /**
     * Gson instances are thread-safe, so one static copy serves every call.
     */
    private static final Gson mJson = new Gson();

    public static long decodeLong(String key) {
        return SPUtils.getInstance().getLong(key);
    }

    public static String decodeString(String key) {
        return SPUtils.getInstance().getString(key);
    }

    public static boolean decodeBool(String key, boolean defaultValue) {
        return SPUtils.getInstance().getBoolean(key, defaultValue);
    }

    public static int decodeInt(String key, int defaultValue) {
        return SPUtils.getInstance().getInt(key, defaultValue);
    }

    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        // Reads the JSON written by encode(String, Parcelable); tClass must be something Gson can
        // rebuild by reflection.
        return mJson.fromJson(decodeString(key), tClass);
    }

    public static void encode(String key, long value) {
        // Passing true makes SPUtils commit, so encode blocks until the value is written.
        SPUtils.getInstance().put(key, value, true);
    }

    public static void encode(String key, boolean value) {
        SPUtils.getInstance().put(key, value, true);
    }

    public static void encode(String key, String value) {
        SPUtils.getInstance().put(key, value, true);
    }

    public static void encodeSync(String key, String value) {
        // Passing false makes SPUtils use apply: the call returns at once and the write finishes
        // in the background.
        SPUtils.getInstance().put(key, value, false);
    }

    public static void encode(String key, Parcelable t) {
        // The same key can be read back with decodeString as raw JSON or with decodeParcelable as
        // an object.
        encode(key, mJson.toJson(t));
    }

    public static void encodeSync(String key, Parcelable t) {
        encodeSync(key, mJson.toJson(t));
    }


    public static void remove(String key) {
        SPUtils.getInstance().remove(key);
    }
}
