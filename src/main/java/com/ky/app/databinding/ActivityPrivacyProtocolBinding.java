/*
 * Binds the privacy protocol layout, from which no child views are looked up, so the binding only
 * wraps its ConstraintLayout root. inflate creates the layout and passes the root to bind, which
 * checks it for null and casts it.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ActivityPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the root is stored; callers reach any child views through getRoot.
   */
  private ActivityPrivacyProtocolBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, the addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child ids are checked, so any non-null ConstraintLayout is accepted.
   */
  @NonNull
  public static ActivityPrivacyProtocolBinding bind(@NonNull View rootView) {
    // With no lookups that could fail first, this check is the only guard: a null root gets an NPE
    // whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a ConstraintLayout.
    return new ActivityPrivacyProtocolBinding((ConstraintLayout) rootView);
  }
}
