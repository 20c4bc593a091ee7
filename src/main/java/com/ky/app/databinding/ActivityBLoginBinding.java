/*
 * Holds typed references to the login screen under a LinearLayout root: two ShapeEditText inputs;
 * back, checkbox and eye icons; a RelativeLayout toolbar; a LinearLayout container; and text
 * controls for forgot-password, login and privacy. Both inflate overloads end in bind, which
 * checks the ten ids in a fixed order and only then builds the holder. Each field is final and
 * non-null once construction succeeds, so callers can use the views directly.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityBLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etPwd;

  @NonNull
  public final ShapeEditText etRegMob;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout llUserApp;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so instances come only from bind, which guarantees none of these ten arguments is
   * null.
   */
  private ActivityBLoginBinding(@NonNull LinearLayout rootView, @NonNull ShapeEditText etPwd,
      @NonNull ShapeEditText etRegMob, @NonNull ImageView ivBack,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivEye,
      @NonNull LinearLayout llUserApp, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvForgetPwd, @NonNull ShapeTextView tvLogin, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.etRegMob = etRegMob;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.ivEye = ivEye;
    this.llUserApp = llUserApp;
    this.rlToolbar = rlToolbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params and never attaches the view.
    // Attaching happens below when asked, and asking with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_b_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups share one id variable, and each assignment precedes its findViewById, so a break
    // leaves the failed id behind. For example, if et_pwd, et_regMob, iv_back and iv_checkbox
    // resolve but iv_eye is missing, iv_eye is reported.
    missingId: {
      id = R.id.et_pwd;
      ShapeEditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_regMob;
      ShapeEditText etRegMob = rootView.findViewById(id);
      if (etRegMob == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = rootView.findViewById(id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.ll_user_app;
      LinearLayout llUserApp = rootView.findViewById(id);
      if (llUserApp == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the passed view to be a
      // LinearLayout, so binding a view of another type throws ClassCastException.
      return new ActivityBLoginBinding((LinearLayout) rootView, etPwd, etRegMob, ivBack,
          ivCheckbox, ivEye, llUserApp, rlToolbar, tvForgetPwd, tvLogin, tvPrivacy);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // view id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
