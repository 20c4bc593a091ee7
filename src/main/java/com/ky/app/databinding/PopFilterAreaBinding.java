/*
 * Binds the pop_filter_area layout: a RelativeLayout root with an overlay view and three lists for
 * province, city and area, where the province list is a ShapeRecyclerView. The inflate overloads
 * produce the view tree, bind verifies all four children by id and builds the holder, and callers
 * then use the public fields directly.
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

import com.hjq.shape.layout.ShapeRecyclerView;
import com.ky.app.R;

public final class PopFilterAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under mV_overlay.
   */
  @NonNull
  public final View mVOverlay;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  /**
   * Declared as ShapeRecyclerView, so the assignment in bind throws ClassCastException if the view
   * under rv_province is only a plain RecyclerView.
   */
  @NonNull
  public final ShapeRecyclerView rvProvince;

  private PopFilterAreaBinding(@NonNull RelativeLayout rootView, @NonNull View mVOverlay,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvCity,
      @NonNull ShapeRecyclerView rvProvince) {
    this.rootView = rootView;
    this.mVOverlay = mVOverlay;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFilterAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFilterAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. attachToParent only controls the later addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_filter_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFilterAreaBinding bind(@NonNull View rootView) {
    int id;
    // rv_province is searched last, so when it and an earlier id are both missing, the earlier id
    // is the one reported.
    missingId: {
      id = R.id.mV_overlay;
      View mVOverlay = rootView.findViewById(id);
      if (mVOverlay == null) {
        break missingId;
      }

      id = R.id.rv_area;
      RecyclerView rvArea = rootView.findViewById(id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rv_province;
      ShapeRecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      return new PopFilterAreaBinding((RelativeLayout) rootView, mVOverlay, rvArea, rvCity,
          rvProvince);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
