/*
 * Holds typed references to the password-change screen under its LinearLayout root: three
 * ShapeEditText inputs, a ShapeTextView confirm control and a forgot-password TextView. Both
 * inflate overloads end in bind, which resolves the five ids in a fixed order and constructs the
 * holder only after all of them are found.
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

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityBChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etConfirmNewPwd;

  @NonNull
  public final ShapeEditText etNewPwd;

  @NonNull
  public final ShapeEditText etOldPwd;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvForgetPwd;

  private ActivityBChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etConfirmNewPwd, @NonNull ShapeEditText etNewPwd,
      @NonNull ShapeEditText etOldPwd, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvForgetPwd) {
    this.rootView = rootView;
    this.etConfirmNewPwd = etConfirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.tvConfirm = tvConfirm;
    this.tvForgetPwd = tvForgetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves no ViewGroup to generate layout params from, so the root's layout_
    // attributes are ignored; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id first, so a break carries the failing id to the throw. If
    // et_newPwd is absent, etConfirmNewPwd has already been found but is discarded, and the
    // message names et_newPwd.
    missingId: {
      id = R.id.et_confirmNewPwd;
      ShapeEditText etConfirmNewPwd = rootView.findViewById(id);
      if (etConfirmNewPwd == null) {
        break missingId;
      }

      id = R.id.et_newPwd;
      ShapeEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_oldPwd;
      ShapeEditText etOldPwd = rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout's LinearLayout root; any other view type
      // fails here with ClassCastException, even when every child was found.
      return new ActivityBChangePwdBinding((LinearLayout) rootView, etConfirmNewPwd, etNewPwd,
          etOldPwd, tvConfirm, tvForgetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
