/*
 * Binds the fragment_b_verify_sheet_dialog layout, whose root is a ShapeLinearLayout holding an
 * ImageView, two ShapeTextViews and a TextView. inflate creates and optionally attaches the tree,
 * then bind finds the four children by id in order and wraps them with the root. The first id not
 * found stops binding with a NullPointerException naming it.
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
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class FragmentBVerifySheetDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvServName;

  /**
   * Reached only from bind once all four views are known non-null.
   */
  private FragmentBVerifySheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ShapeTextView tvCancel,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvServName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvServName = tvServName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBVerifySheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBVerifySheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false: inflate returns the layout root, and parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_b_verify_sheet_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBVerifySheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_close, tv_cancel, tv_confirm, tv_servName; for example, with tv_cancel
      // and tv_servName both missing, only tv_cancel is reported.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentBVerifySheetDialogBinding((ShapeLinearLayout) rootView, ivClose, tvCancel,
          tvConfirm, tvServName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
