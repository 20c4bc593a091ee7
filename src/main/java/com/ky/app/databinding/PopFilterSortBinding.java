/*
 * Holds the pop_filter_sort layout's RelativeLayout root together with its overlay view and a
 * RecyclerView. It exposes the same ids, mV_overlay and rv, as the service filter holder but
 * expects a RelativeLayout root, so the two holders are not interchangeable even though their
 * fields match.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class PopFilterSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mVOverlay;

  @NonNull
  public final RecyclerView rv;

  /**
   * bind is the only caller of this constructor, and it calls it only after both children are
   * confirmed present.
   */
  private PopFilterSortBinding(@NonNull RelativeLayout rootView, @NonNull View mVOverlay,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.mVOverlay = mVOverlay;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters for the root, while false leaves
    // the actual attaching to addView.
    View root = inflater.inflate(R.layout.pop_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterSortBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last value tried, so after a break it identifies the lookup that failed.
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

      return new PopFilterSortBinding((RelativeLayout) rootView, mVOverlay, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
