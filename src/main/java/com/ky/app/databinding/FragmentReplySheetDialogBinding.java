/*
 * Binds the fragment_reply_sheet_dialog layout, a ShapeLinearLayout root holding a ShapeEditText,
 * an ImageView and a TextView, to final fields. Callers either inflate it, which delegates to
 * bind, or call bind on an existing root. bind looks up et, iv_del and tv_confirm in order and
 * throws a NullPointerException naming the first absent id.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.ky.app.R;

public final class FragmentReplySheetDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText et;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private and reached only from bind after each view has been found, so the fields never hold
   * null.
   */
  private FragmentReplySheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText et, @NonNull ImageView ivDel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.et = et;
    this.ivDel = ivDel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplySheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplySheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from the container
    // without being added yet. addView below attaches it only when requested.
    View root = inflater.inflate(R.layout.fragment_reply_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplySheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et;
      ShapeEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentReplySheetDialogBinding((ShapeLinearLayout) rootView, et, ivDel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
