package com.peldevo.base_common.constant;

/**
 * String forms of the whole numbers 0 through 29, thirty constants in all, each named after the
 * value it holds, so code can compare or pass numeric codes as strings without converting them.
 */
public interface IntStrConstant {
    String INT_STR_0 = "0";
    String INT_STR_1 = "1";
    String INT_STR_2 = "2";
    String INT_STR_3 = "3";
    String INT_STR_4 = "4";
    String INT_STR_5 = "5";
    String INT_STR_6 = "6";
    String INT_STR_7 = "7";
    String INT_STR_8 = "8";
    String INT_STR_9 = "9";
    String INT_STR_10 = "10";
    String INT_STR_11 = "11";
    String INT_STR_12 = "12";
    String INT_STR_13 = "13";
    String INT_STR_14 = "14";
    String INT_STR_15 = "15";
    String INT_STR_16 = "16";
    String INT_STR_17 = "17";
    String INT_STR_18 = "18";
    String INT_STR_19 = "19";
    String INT_STR_20 = "20";
    String INT_STR_21 = "21";
    String INT_STR_22 = "22";
    String INT_STR_23 = "23";
    String INT_STR_24 = "24";
    String INT_STR_25 = "25";
    String INT_STR_26 = "26";
    String INT_STR_27 = "27";
    String INT_STR_28 = "28";
    String INT_STR_29 = "29";
}
