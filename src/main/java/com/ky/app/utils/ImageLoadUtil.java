/*
 * Wraps Glide loads into an ImageView, with overloads keyed by the lifecycle owner passed to
 * Glide.with (activity, fragment or context) and by source (file, URL string, resource id). URL
 * loads show a flat #E4E4E4 color while loading and on failure; circle and corner variants use
 * matching shape drawables and the transformations from GlideApplyUtil. Each call starts its
 * request and returns at once; Glide delivers the image to the target later.
 */
package com.ky.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ky.app.R;

import java.io.File;

public class ImageLoadUtil {

  /**
   * Parsed into a new ColorDrawable for every placeholder and error image.
   */
  private static final String placeHolderColor = "#E4E4E4";
  public static void loadImage(final FragmentActivity activity, File file,
                               final ImageView target){
    // No placeholder, error image or transformation is set for file loads.
    Glide.with(activity)
        .load(file)
        .into(target);
  }

  public static void loadImage(final FragmentActivity activity, String url,
                               final ImageView target){
    Glide.with(activity)
        .load(url)
        .error(new ColorDrawable(Color.parseColor(placeHolderColor)))
        .placeholder(new ColorDrawable(Color.parseColor(placeHolderColor)))
        .into(target);
  }

  public static void loadImageCircleCrop(final FragmentActivity activity, File file,
                                         final ImageView target){
    Glide.with(activity)
        .load(file)
        .error(R.drawable.shape_solid_circle_e4e4e4)
        .placeholder(R.drawable.shape_solid_circle_e4e4e4)
        .apply(GlideApplyUtil.getCircleCrop())
        .into(target);
  }

  public static void loadImageCircleCrop(final FragmentActivity activity, String url,
                                         final ImageView target){
    Glide.with(activity)
        .load(url)
        .error(R.drawable.shape_solid_circle_e4e4e4)
        .placeholder(R.drawable.shape_solid_circle_e4e4e4)
        .apply(GlideApplyUtil.getCircleCrop())
        .into(target);
  }

  /**
   * The placeholder shape is the same whatever radius is requested; only the loaded image gets the
   * given corner radius.
   */
  public static void loadImageCorner(final FragmentActivity activity, String url, float corner,
                                     final ImageView target){
    Glide.with(activity)
        .load(url)
        .error(R.drawable.shape_solid_8dp_e4e4e4)
        .placeholder(R.drawable.shape_solid_8dp_e4e4e4)
        .apply(GlideApplyUtil.getCenterCropCorner(corner))
        .into(target);
  }

  public static void loadImageCorner(final Context context, String url, float corner,
                                     final ImageView target){
    Glide.with(context)
        .load(url)
        .error(R.drawable.shape_solid_8dp_e4e4e4)
        .placeholder(R.drawable.shape_solid_8dp_e4e4e4)
        .apply(GlideApplyUtil.getCenterCropCorner(corner))
        .into(target);
  }

  public static void loadImage(final Context context, String url,
                               final ImageView target){
    Glide.with(context)
        .load(url)
        .error(new ColorDrawable(Color.parseColor(placeHolderColor)))
        .placeholder(new ColorDrawable(Color.parseColor(placeHolderColor)))
        .into(target);
  }

  /**
   * Decodes the resource as a bitmap, center-crops it and caches both original and transformed
   * data on disk; placeholder and failure drawables are resource ids from the caller.
   */
  public static void loadImage(final Context context, Integer url,
                               final ImageView target, final int placeholder, final int failed){
    Glide.with(context)
        .asBitmap()
        .centerCrop()
        .load(url)
        .placeholder(placeholder)
        .error(failed)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(target);
  }

  /**
   * Tying the request to the fragment lets Glide pause or cancel it with the fragment's lifecycle.
   */
  public static void loadImage(final Fragment fragment, String url,
                               final ImageView target){
    Glide.with(fragment)
        .load(url)
        .error(new ColorDrawable(Color.parseColor(placeHolderColor)))
        .placeholder(new ColorDrawable(Color.parseColor(placeHolderColor)))
        .into(target);
  }

}
