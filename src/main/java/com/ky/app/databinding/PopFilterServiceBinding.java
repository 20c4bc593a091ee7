/*
 * Turns the pop_filter_service layout into a holder for its FrameLayout root, an overlay view and
 * a single RecyclerView. A view reaches bind either through inflate or directly from the caller.
 * bind returns a holder only when both ids resolve; otherwise it throws with the missing id's
 * name.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class PopFilterServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mVOverlay;

  @NonNull
  public final RecyclerView rv;

  private PopFilterServiceBinding(@NonNull FrameLayout rootView, @NonNull View mVOverlay,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.mVOverlay = mVOverlay;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_filter_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterServiceBinding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups, and an absent mV_overlay is reported before rv is searched.
    missingId: {
      id = R.id.mV_overlay;
      View mVOverlay = rootView.findViewById(id);
      if (mVOverlay == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. After construction, the two fields stay
      // fixed for the holder's lifetime.
      return new PopFilterServiceBinding((FrameLayout) rootView, mVOverlay, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
