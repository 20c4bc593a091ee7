/*
 * Binds the layout activity_changer_phone_per: a LinearLayout root with an EditText for a code, a
 * TextView with id tv_send_code and a ShapeTextView next button. Both inflate overloads inflate
 * that layout and end in bind. bind checks the three children in order and throws naming the first
 * missing one.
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

public final class ActivityChangerPhonePerBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout root of the activity_change_phone binding,
   * because bind casts the root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  private ActivityChangerPhonePerBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ShapeTextView tvNext, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangerPhonePerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangerPhonePerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_changer_phone_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangerPhonePerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // When et_code is found but tv_next is not, tv_send_code is never searched and the message
      // reports tv_next.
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

      return new ActivityChangerPhonePerBinding((LinearLayout) rootView, etCode, tvNext,
          tvSendCode);
    }
    // id still holds the value assigned just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
