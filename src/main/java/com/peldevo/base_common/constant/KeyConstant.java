/*
 * Declares a single string key constant with the value "Xxx".
 */
package com.peldevo.base_common.constant;

/**
 *
 * Key常量对
 */
public interface KeyConstant {
    String KEY_XXX = "Xxx";

}
