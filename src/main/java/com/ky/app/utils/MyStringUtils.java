/*
 * Normalizes strings for display: null or empty becomes "-" or "0.00", anything else is trimmed;
 * convertAddEmpty pads trimmed values of two characters or fewer with a space on each side, so
 * "ab" becomes " ab ".
 */
package com.ky.app.utils;

import android.text.TextUtils;

public class MyStringUtils {

    public static String convert(String str) {
        String ret;
        if (TextUtils.isEmpty(str)) {
            ret = "-";
        } else {
            ret = str.trim();
        }
        return ret;
    }

    public static String convert0(String str) {
        String ret;
        if (TextUtils.isEmpty(str)) {
            ret = "0.00";
        } else {
            ret = str.trim();
        }
        return ret;
    }

    public static String convertAddEmpty(String str) {
        String ret;
        if (TextUtils.isEmpty(str)) {
            ret = "-";
        } else {
            if (str.trim().length() <= 2) {
                ret = " " + str.trim() + " ";
            } else {
                ret = str.trim();
            }
        }
        return ret;
    }
}
