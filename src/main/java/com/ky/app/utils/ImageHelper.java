/*
 * Turns a Base64 string into a Bitmap; BitmapFactory returns null when the decoded bytes are not
 * an image, and malformed Base64 throws.
 */
package com.ky.app.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class ImageHelper {

  /**
   * Decode bitmap.
   * @param imgStr imgStr base64.
   * @return Bitmap(可以直接用于控件展示)
   */
  public static Bitmap decodeBase64ToBitmap(String imgStr){
    byte[] imageByteArray = Base64.decode(imgStr, Base64.DEFAULT);
    return BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
  }
}
