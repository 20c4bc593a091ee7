/*
 * Inflates the fragment_vouch_list_sheet_dialog layout and keeps typed references to a close
 * ImageView, a RecyclerView and a confirm ShapeTextView. Both inflate overloads end in bind. It
 * looks the three views up in order and builds the binding through the private constructor, or
 * throws naming the first missing ID.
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

public final class FragmentVouchListSheetDialogBinding implements ViewBinding {
  /**
   * This is private and exposed only through getRoot. It is the same view bind was given, cast to
   * ShapeLinearLayout.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvConfirm;

  private FragmentVouchListSheetDialogBinding(@NonNull ShapeLinearLayout rootView,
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
  public static FragmentVouchListSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the full inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchListSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root. A non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.fragment_vouch_list_sheet_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchListSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed check leaves this block with id set to that view's ID. For example, a missing
    // tv_confirm is reported only after iv_close and rv have both been found.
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

      // This cast throws ClassCastException if the root passed to bind is not a ShapeLinearLayout.
      return new FragmentVouchListSheetDialogBinding((ShapeLinearLayout) rootView, ivClose, rv,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
