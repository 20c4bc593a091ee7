/*
 * Parses text into an int or float, returning zero when the text is null or not a number, after
 * printing the exception's stack trace.
 */
package com.ky.app.utils;

public class NumUtil {

    public static int str2Int(String str) {
        int result = 0;
        try {
            result = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static float str2Float(String str) {
        float result = 0;
        try {
            result = Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

}
