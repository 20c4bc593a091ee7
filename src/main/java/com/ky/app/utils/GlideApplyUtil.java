/*
 * Builds Glide RequestOptions used by ImageLoadUtil: a center crop followed by rounded corners, or
 * a circular crop.
 */
package com.ky.app.utils;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide RequestOptions Utils
 */
public class GlideApplyUtil {

  /**
   * Crop Center And Corner
   *
   * @param corner dp
   * @return
   */
  public static RequestOptions getCenterCropCorner(float corner) {
    // Order matters: the bitmap is cropped to the view's aspect first, then its corners are
    // rounded; the radius is given in dp and converted to pixels.
    MultiTransformation multi = new MultiTransformation(
        new CenterCrop(),
        new RoundedCorners(SizeUtils.dp2px(corner))
    );
    return new RequestOptions().transform(multi);
  }

  /**
   * Clip circle center.
   *
   * @return
   */
  public static RequestOptions getCircleCrop() {
    return RequestOptions.bitmapTransform(new CircleCrop());
  }
}
