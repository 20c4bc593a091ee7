/*
 * Wraps the activity_sms_check layout, exposing the ivBack ImageView, the passLayout
 * PassWordLayout, the tvMob and tvSendCode TextViews and the RelativeLayout root. inflate builds
 * the tree from the layout resource, and bind resolves the four children by id. bind returns the
 * wrapper only if all four are present; otherwise it throws with the resource name of the first
 * missing id.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;
import com.ky.app.widget.passwordview.PassWordLayout;

public final class ActivitySmsCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PassWordLayout passLayout;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvSendCode;

  private ActivitySmsCheckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull PassWordLayout passLayout, @NonNull TextView tvMob, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.passLayout = passLayout;
    this.tvMob = tvMob;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is set, the root is added to parent by
    // addView below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_sms_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsCheckBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order iv_back, passLayout, tv_mob, tv_send_code. The first one that is
    // null breaks out with id still set to it, and the code after the block reports that id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.passLayout;
      PassWordLayout passLayout = rootView.findViewById(id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.tv_mob;
      TextView tvMob = rootView.findViewById(id);
      if (tvMob == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast expects bind to have been given this layout's root, a RelativeLayout; any other
      // root type throws ClassCastException.
      return new ActivitySmsCheckBinding((RelativeLayout) rootView, ivBack, passLayout, tvMob,
          tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
