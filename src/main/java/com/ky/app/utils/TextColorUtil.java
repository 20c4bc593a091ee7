package com.ky.app.utils;

public class TextColorUtil {


    /**
     * @param s     字符串
     * @param color 颜色,文档说明：输入值类型:可以是颜色的名称（英文单词）,如 red ,也可以是 16 进制的颜色码，如 #ff0000
     * @return
     */
    public static String getTextHtmlColor(String s, String color) {
        // Both arguments are inserted into the font tag without any escaping.
        return "<font color='" + color + "'>" + s + "</font>";
    }
}
