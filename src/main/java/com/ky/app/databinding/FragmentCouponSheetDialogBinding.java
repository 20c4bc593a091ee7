/*
 * Binds the fragment_coupon_sheet_dialog layout to typed fields. The layout's root must be a
 * ShapeLinearLayout holding a close image and a list. inflate creates the tree and passes its root
 * to bind. bind finds iv_close and rv by id, stores them with the root, and throws if either is
 * absent.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class FragmentCouponSheetDialogBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns it as ShapeLinearLayout rather than
   * plain View.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  private FragmentCouponSheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of the parent. That root is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_coupon_sheet_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order iv_close, then rv. id is set before each one, so after a break it names
    // the first missing view, e.g. R.id.iv_close when both are missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ShapeLinearLayout, or ClassCastException is
      // thrown.
      return new FragmentCouponSheetDialogBinding((ShapeLinearLayout) rootView, ivClose, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
