package com.ky.app.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Cache data clearing tool.
 */
public class CacheDataUtil {

  /**
   * Get total cache size.
   *
   * @param context Context.
   * @return total cache size.
   */
  public static String getTotalCacheSize(Context context) {
    // The external cache is counted only while storage is mounted; a null directory counts as 0
    // bytes.
    long cacheSize = getFolderSize(context.getCacheDir());
    // Add external cache size.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      cacheSize += getFolderSize(context.getExternalCacheDir());
    }
    return getFormatSize(cacheSize);
  }

  /**
   * Clear all cache.
   *
   * @param context Context.
   */
  public static void clearAllCache(Context context) {
    deleteDir(context.getCacheDir());
    // Clear external cache.
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      deleteDir(context.getExternalCacheDir());
    }
  }

  /**
   * Delete a file, or the contents of a directory.
   *
   * @param dir file or directory to delete.
   */
  public static boolean deleteDir(File dir) {
    if (dir == null) {
      return false;
    }
    // Only plain files are deleted. Directories, including nested ones, stay in place, and a
    // directory always returns false.
    if (!dir.isDirectory()) {
      return dir.delete();
    } else {
      String[] children = dir.list();
      if (children == null) {
        return false;
      }
      for (String child : children) {
        deleteDir(new File(dir, child));
      }
    }
    return false;
  }

  /**
   * Get folder size.
   *
   * @param file file.
   * @return folder size.
   */
  public static Long getFolderSize(File file) {
    long size = 0;
    // A null file or an unlistable folder counts as 0 bytes. A null file throws, and the exception
    // is caught.
    try {
      File[] fileList = file.listFiles();
      if (fileList == null) {
        return size;
      }
      for (File f : fileList) {
        if (f.isDirectory()) {
          size += getFolderSize(f);
        } else {
          size += f.length();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return size;
  }

  /**
   * Format data size.
   *
   * @param size cache data size.
   * @return As String.
   */
  public static String getFormatSize(double size) {
    // Each unit step divides by 1024; anything under 1024 bytes reports "0KB". For example, 1536
    // bytes gives "1.50KB" and 5242880 gives "5.00MB".
    double kiloByte = size / 1024;
    if (kiloByte < 1) {
      return "0KB";
    }
    double megaByte = kiloByte / 1024;
    if (megaByte < 1) {
      BigDecimal result1 = new BigDecimal(kiloByte);
      return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "KB";
    }
    double gigaByte = megaByte / 1024;
    if (gigaByte < 1) {
      BigDecimal result2 = new BigDecimal(megaByte);
      return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "MB";
    }
    double teraBytes = gigaByte / 1024;
    if (teraBytes < 1) {
      BigDecimal result3 = new BigDecimal(gigaByte);
      return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
          .toPlainString() + "GB";
    }
    BigDecimal result4 = new BigDecimal(teraBytes);
    return result4.setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString() + "TB";
  }
}
