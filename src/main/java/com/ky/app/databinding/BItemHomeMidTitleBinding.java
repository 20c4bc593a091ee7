/*
 * Binds the b_item_home_mid_title layout, whose root is itself the only view, a ShapeTextView.
 * bind does no child lookup. It casts the given view and stores that same object as both rootView
 * and tvName, so getRoot() and tvName refer to one view.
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

public final class BItemHomeMidTitleBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvName;

  private BItemHomeMidTitleBinding(@NonNull ShapeTextView rootView,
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
  public static BItemHomeMidTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BItemHomeMidTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.b_item_home_mid_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BItemHomeMidTitleBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with a clear label, since there is no
    // findViewById call that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ShapeTextView.
    ShapeTextView tvName = (ShapeTextView) rootView;

    return new BItemHomeMidTitleBinding((ShapeTextView) rootView, tvName);
  }
}
