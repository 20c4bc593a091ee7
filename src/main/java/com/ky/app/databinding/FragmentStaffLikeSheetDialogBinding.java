/*
 * Inflates the fragment_staff_like_sheet_dialog layout and keeps typed references to a close
 * ImageView, a RecyclerView and a confirm ShapeTextView. Both inflate overloads end in bind. It
 * looks up the three views in order and builds an instance through the private constructor, or
 * throws naming the first view it cannot find.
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
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class FragmentStaffLikeSheetDialogBinding implements ViewBinding {
  /**
   * This stays private, so callers reach it only through getRoot. It is the view bind received,
   * cast to ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvConfirm;

  private FragmentStaffLikeSheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffLikeSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the full inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffLikeSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root. Any parent only provides the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_staff_like_sheet_dialog, parent, false);
    // When this flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffLikeSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out here with id still naming that view. For example, if iv_close is
    // missing, neither rv nor tv_confirm is searched.
    missingId: {
      ImageView ivClose = rootView.findViewById(id = R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      RecyclerView rv = rootView.findViewById(id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      ShapeTextView tvConfirm = rootView.findViewById(id = R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root given to bind is a ShapeLinearLayout.
      return new FragmentStaffLikeSheetDialogBinding((ShapeLinearLayout) rootView, ivClose, rv,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
