/*
 * Binds the b_item_home_top_title layout, which consists of a single ShapeTextView. Rather than
 * searching for children, bind casts the passed view for each field. As a result, tvName and the
 * value returned by getRoot are the same ShapeTextView instance.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class BItemHomeTopTitleBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvName;

  private BItemHomeTopTitleBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BItemHomeTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BItemHomeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_item_home_top_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BItemHomeTopTitleBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message rootView, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view other than a ShapeTextView makes this cast throw ClassCastException, so bind
    // accepts only this layout's root.
    ShapeTextView tvName = (ShapeTextView) rootView;

    return new BItemHomeTopTitleBinding((ShapeTextView) rootView, tvName);
  }
}
