/*
 * Thin wrappers over android.util.Log that write only when isDebug is true; as that constant is
 * false, every call is a no-op. Tagless overloads log under "LogUtil", and the Class overload uses
 * the simple class name as tag.
 */
package com.ky.app.utils;

import android.util.Log;

/**
 * log/show tool.
 */
public class LogUtil {

  private static final String TAG = "LogUtil";

  /**
   * logging switch, off
   */
  private static final boolean isDebug = false;

  public static void i (Class<?> cls, String msg) {
    i(cls.getSimpleName(), msg);
  }

  public static void i(String tag, String msg) {
    if (isDebug) {
      Log.i(tag, msg);
    }
  }

  public static void d(String tag, String msg) {
    if (isDebug) {
      Log.d(tag, msg);
    }
  }

  public static void d(String msg) {
    if (isDebug) {
      Log.d(TAG, msg);
    }
  }

  public static void e(String tag, String msg) {
    if (isDebug) {
      Log.e(tag, msg);
    }
  }

  public static void e(String msg) {
    if (isDebug) {
      Log.e(TAG, msg);
    }
  }

  public static void i(String msg) {
    if (isDebug) {
      Log.i(TAG, msg);
    }
  }
}
