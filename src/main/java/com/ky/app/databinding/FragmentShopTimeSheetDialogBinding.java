/*
 * Inflates the fragment_shop_time_sheet_dialog layout and keeps typed references to its eight
 * child views: an ImageView, two ShapeRelativeLayouts, a RecyclerView, two TextViews and two
 * ShapeTextViews. Both inflate overloads go through bind. It looks up the eight views in a fixed
 * order and passes them to the private constructor only when all are present. The first lookup
 * that returns null ends bind with a NullPointerException naming that ID.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class FragmentShopTimeSheetDialogBinding implements ViewBinding {
  /**
   * The root type is ShapeLinearLayout, and bind casts to it, so the layout's top-level view must
   * be of that class.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ShapeRelativeLayout rlBeginTime;

  @NonNull
  public final ShapeRelativeLayout rlEndTime;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvBeginTime;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  private FragmentShopTimeSheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivDel, @NonNull ShapeRelativeLayout rlBeginTime,
      @NonNull ShapeRelativeLayout rlEndTime, @NonNull RecyclerView rv,
      @NonNull TextView tvBeginTime, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rlBeginTime = rlBeginTime;
    this.rlEndTime = rlEndTime;
    this.rv = rv;
    this.tvBeginTime = tvBeginTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopTimeSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopTimeSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. A non-null parent only supplies layout params, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_shop_time_sheet_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopTimeSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check breaks from this block to the error lines with id still set to the view
    // just searched. For example, a missing rl_endTime stops the search there, so rv and the later
    // views are never looked up.
    missingId: {
      ImageView ivDel = rootView.findViewById(id = R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      // Each field's declared class must match the view stored under its ID. If a view of another
      // class is stored under rl_beginTime, this assignment throws ClassCastException instead of
      // reaching the null check.
      ShapeRelativeLayout rlBeginTime = rootView.findViewById(id = R.id.rl_beginTime);
      if (rlBeginTime == null) {
        break missingId;
      }

      ShapeRelativeLayout rlEndTime = rootView.findViewById(id = R.id.rl_endTime);
      if (rlEndTime == null) {
        break missingId;
      }

      RecyclerView rv = rootView.findViewById(id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      TextView tvBeginTime = rootView.findViewById(id = R.id.tv_beginTime);
      if (tvBeginTime == null) {
        break missingId;
      }

      ShapeTextView tvCancel = rootView.findViewById(id = R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      ShapeTextView tvConfirm = rootView.findViewById(id = R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      TextView tvEndTime = rootView.findViewById(id = R.id.tv_endTime);
      if (tvEndTime == null) {
        break missingId;
      }

      // The cast needs the root given to bind to be a ShapeLinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentShopTimeSheetDialogBinding((ShapeLinearLayout) rootView, ivDel,
          rlBeginTime, rlEndTime, rv, tvBeginTime, tvCancel, tvConfirm, tvEndTime);
    }
    // getResourceName turns the stored ID into its full resource name for the message, such as one
    // ending in id/tv_endTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
