/*
 * Glide ImageViewTarget that shows each loaded bitmap as a circle: setResource wraps the bitmap in
 * a circular RoundedBitmapDrawable and sets it on the view.
 */
package com.ky.app.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * 圆形的bitmap
 */
public class RoundedBitmapImageViewTarget extends ImageViewTarget<Bitmap> {
    public RoundedBitmapImageViewTarget(ImageView view) {
        super(view);

    }

    @Override
    protected void setResource(Bitmap resource) {
        // Built with the system Resources, not the view's context; setCircular clips the bitmap to
        // a circle.
        RoundedBitmapDrawable circularBitmapDrawable =
                RoundedBitmapDrawableFactory.create(Resources.getSystem(), resource);
        circularBitmapDrawable.setCircular(true);
        view.setImageDrawable(circularBitmapDrawable);
    }
}
