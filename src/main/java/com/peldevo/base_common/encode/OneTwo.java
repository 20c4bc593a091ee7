package com.peldevo.base_common.encode;

import java.nio.charset.StandardCharsets;

/**
 * Converts between a hex string ("two" characters a byte) and the string of those bytes ("one"
 * character a byte, ISO-8859-1).
 */
public class OneTwo {

    public static String two2one(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.ISO_8859_1);
    }

    public static String one2two(String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b : str.getBytes(StandardCharsets.ISO_8859_1)) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
