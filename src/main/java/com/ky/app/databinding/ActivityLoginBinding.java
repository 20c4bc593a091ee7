/*
 * Binds the login layout, whose RelativeLayout root contains an EditText, two ImageViews and three
 * TextViews. bind walks the six IDs in declaration order and stops at the first one findViewById
 * cannot resolve; otherwise it builds the binding with every field set. The inflate overloads only
 * create the view tree and optionally attach it before delegating to bind.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobAreaCode;

  @NonNull
  public final TextView tvPrivacy;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull ImageView ivCheckbox, @NonNull TextView tvLogin,
      @NonNull TextView tvMobAreaCode, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCheckbox = ivCheckbox;
    this.tvLogin = tvLogin;
    this.tvMobAreaCode = tvMobAreaCode;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does that only when attachToParent is true, and it
    // needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // ivCheckbox is declared as an ImageView, so bind only requires an ImageView with this ID;
      // no checked state is tracked by this class.
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mob_area_code;
      TextView tvMobAreaCode = rootView.findViewById(id);
      if (tvMobAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a root of another type throws ClassCastException
      // here even when every child was found.
      return new ActivityLoginBinding((RelativeLayout) rootView, etPhone, ivBack, ivCheckbox,
          tvLogin, tvMobAreaCode, tvPrivacy);
    }
    // For example, if et_phone and iv_back exist but iv_checkbox does not, id holds
    // R.id.iv_checkbox and the message ends with id/iv_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
