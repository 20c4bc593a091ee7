/*
 * Gates android.util.Log calls behind the isDebug constant so that network-layer messages can be
 * silenced in one place. Because isDebug is false, every method here returns without logging.
 */
package com.peldevo.base_common.net.utils;

import android.util.Log;

/**
 * 网络层日志拦截输出，用于release环境中防止log输出的工具
 */
public class NetLogUtil {
    /**
     * Flip to true to let all six methods reach android.util.Log.
     */
    private static final boolean isDebug = false;
    private static final String TAG = "NetLogUtil";

    public static void i(String tag, String msg) {
        if (isDebug) {
            // Appending "" makes a null msg print as the text null instead of passing null to Log.
            Log.i(tag, msg + "");
        }
    }

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg + "");
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, msg + "");
        }
    }

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, msg + "");
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg + "");
        }
    }

    public static void d(String msg) {
        if (isDebug) {
            Log.d(TAG, msg + "");
        }
    }
}
