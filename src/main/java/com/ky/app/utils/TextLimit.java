/*
 * Shortens a string to a width counted in units, where characters below 128 count one and all
 * others count two, and appends "..." when text is cut.
 */
package com.ky.app.utils;

import android.text.TextUtils;

public class TextLimit {



    /**
     * 返回字符
     *
     * @param ss    内容
     * @param width 宽度（汉字数量,中文字符按两字符算）
     * @return
     */
    public static String result(String ss, int width) {
        //2字符==1汉字
        width = 2 * width;
        String subString = ss;
        if (!TextUtils.isEmpty(ss)) {
            if (ss.length() > width) {
                int sum = 0;
                int i = 0;
                while (sum <= width && i < ss.length()) {
                    char c = ss.charAt(i);
                    if (c < 128) {//128为扩展ASCII码，包括许多非英文的拉丁字符字母，如 é,而普通的 ASCII 码则是 0 到 127（7 bits）
                        sum++;
                    } else {
                        sum += 2;
                    }
                    i++;
                }
                if (sum > width) {
                    // With width 2 (4 units) and "ab中文d", the loop stops at i=4 with sum 6, so
                    // "ab中" is kept and "..." is added.
                    subString = ss.substring(0, i - 1);
                    subString += "...";
                }
            }
        }
        return subString;
    }
}
