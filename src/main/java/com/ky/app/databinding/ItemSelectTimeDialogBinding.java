/*
 * Wraps one inflated item_select_time_dialog layout: a LinearLayout root holding a
 * ShapeLinearLayout ll_bg and two TextViews, each exposed as a final field. Both inflate overloads
 * funnel into bind. bind looks up each child by id under the root and hands the views to the
 * private constructor, so every instance is built with all three views present.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class ItemSelectTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llBg;

  @NonNull
  public final TextView tvCanBookNum;

  @NonNull
  public final TextView tvName;

  private ItemSelectTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llBg, @NonNull TextView tvCanBookNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvCanBookNum = tvCanBookNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // Attaching is then done by addView, only when asked, and that case requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_select_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTimeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id.
    int id;
    // Views are checked in the order ll_bg, tv_canBookNum, tv_name. If tv_canBookNum is absent, id
    // still holds its value at the break, so the error names that view.
    missingId: {
      id = R.id.ll_bg;
      ShapeLinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_canBookNum;
      TextView tvCanBookNum = rootView.findViewById(id);
      if (tvCanBookNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectTimeDialogBinding((LinearLayout) rootView, llBg, tvCanBookNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
