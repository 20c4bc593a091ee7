/*
 * Holds a compile-time logging switch that is fixed to off.
 */
package com.peldevo.base_common.config;

public class BaseConfig {
    /**
     * 记录日志开关
     */
    public static final boolean IS_DEBUG = false;
}
