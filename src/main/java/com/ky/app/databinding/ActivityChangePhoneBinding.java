/*
 * Binds the phone change layout activity_change_phone: two EditTexts for phone and code, a
 * LinearLayout container, a confirm button, and TextViews for the area code and for sending the
 * code. A caller obtains it through inflate, which inflates the layout and runs bind, or through
 * bind on an existing root. bind resolves the six children in a fixed order and throws with the
 * first missing one's resource name, so no field of a returned instance is null.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * A LinearLayout inside the RelativeLayout root, found by id in bind like any other child.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvMobAreaCode;

  @NonNull
  public final TextView tvSendCode;

  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull LinearLayout llTop, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvMobAreaCode, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.llTop = llTop;
    this.tvConfirm = tvConfirm;
    this.tvMobAreaCode = tvMobAreaCode;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths reach the same bind, so a root attached to parent is still checked before
    // the binding is returned; if a check fails, the root stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // Lookup order matters only for the error message: when et_code and et_phone are both
      // absent, et_code is reported because it is searched first.
      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_mob_area_code;
      TextView tvMobAreaCode = rootView.findViewById(id);
      if (tvMobAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityChangePhoneBinding((RelativeLayout) rootView, etCode, etPhone, llTop,
          tvConfirm, tvMobAreaCode, tvSendCode);
    }
    // Turns id into its package:id/name string, so the message names the missing element rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
