/*
 * Holds typed references to the forgot-password screen under a LinearLayout root: mobile and code
 * inputs, an area-code label, a send-code link and a next control. Every inflate path ends in
 * bind, which finds the five views in declaration order and builds the holder once, leaving all
 * fields final.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityBForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etRegMob;

  @NonNull
  public final TextView tvMobAreaCode;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  private ActivityBForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etRegMob, @NonNull TextView tvMobAreaCode,
      @NonNull ShapeTextView tvNext, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etRegMob = etRegMob;
    this.tvMobAreaCode = tvMobAreaCode;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBForgetPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps over the return to the throw and skips construction. The first missing view
    // wins: with both tv_next and tv_send_code absent, only tv_next is reported.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_regMob;
      EditText etRegMob = rootView.findViewById(id);
      if (etRegMob == null) {
        break missingId;
      }

      id = R.id.tv_mob_area_code;
      TextView tvMobAreaCode = rootView.findViewById(id);
      if (tvMobAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ShapeTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; a different root fails
      // here with ClassCastException instead of the missing-view error.
      return new ActivityBForgetPwdBinding((LinearLayout) rootView, etCode, etRegMob,
          tvMobAreaCode, tvNext, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
