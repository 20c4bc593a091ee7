/*
 * Wraps the item_feedback_detail_image_list layout, whose root is an ImageView and the only view
 * bound. bind does no id lookups. It casts the given view, so getRoot and ivImage return the same
 * object.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ItemFeedbackDetailImageListBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemFeedbackDetailImageListBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDetailImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. Attaching happens below only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_feedback_detail_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailImageListBinding bind(@NonNull View rootView) {
    // This explicit check is the only null guard on this path. Without it, a null root would pass
    // through both casts and produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ImageView.
    ImageView ivImage = (ImageView) rootView;

    return new ItemFeedbackDetailImageListBinding((ImageView) rootView, ivImage);
  }
}
