/*
 * Wraps the activity_select_city layout so callers get typed references to its eleven child views
 * and its RelativeLayout root. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each child by resource id and returns a filled instance, or throws with the name
 * of the first id it could not find. The fields are final and set once in the private constructor,
 * so an instance always points at one fixed tree. Calling bind again on the same root gives a
 * separate wrapper over the same view objects.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocationRefresh;

  @NonNull
  public final LinearLayout llLocationRefresh;

  @NonNull
  public final LinearLayout llSelectArea;

  @NonNull
  public final RecyclerView rvNear;

  @NonNull
  public final RecyclerView rvOfter;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLocationRefresh;

  @NonNull
  public final TextView tvNearMore;

  @NonNull
  public final TextView tvOfterMore;

  @NonNull
  public final TextView tvSelectArea;

  private ActivitySelectCityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocationRefresh, @NonNull LinearLayout llLocationRefresh,
      @NonNull LinearLayout llSelectArea, @NonNull RecyclerView rvNear,
      @NonNull RecyclerView rvOfter, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvLocationCity, @NonNull TextView tvLocationRefresh,
      @NonNull TextView tvNearMore, @NonNull TextView tvOfterMore,
      @NonNull TextView tvSelectArea) {
    this.rootView = rootView;
    this.ivLocationRefresh = ivLocationRefresh;
    this.llLocationRefresh = llLocationRefresh;
    this.llSelectArea = llSelectArea;
    this.rvNear = rvNear;
    this.rvOfter = rvOfter;
    this.tvConfirm = tvConfirm;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationRefresh = tvLocationRefresh;
    this.tvNearMore = tvNearMore;
    this.tvOfterMore = tvOfterMore;
    this.tvSelectArea = tvSelectArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached, and with no
    // parent the inflater builds no layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches. A non-null parent is still used to build
    // the root's layout params, and attaching is done by addView below, so bind runs on the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id of the view
    // just found missing, which the message below reports.
    int id;
    // The labeled block works as a forward jump: each null lookup breaks out and skips the
    // constructor call. Lookups run in the order below, so if several views are missing only the
    // first is named; for example, with both rv_near and tv_confirm absent, the message names
    // rv_near.
    missingId: {
      id = R.id.iv_location_refresh;
      ImageView ivLocationRefresh = rootView.findViewById(id);
      if (ivLocationRefresh == null) {
        break missingId;
      }

      id = R.id.ll_location_refresh;
      LinearLayout llLocationRefresh = rootView.findViewById(id);
      if (llLocationRefresh == null) {
        break missingId;
      }

      id = R.id.ll_select_area;
      LinearLayout llSelectArea = rootView.findViewById(id);
      if (llSelectArea == null) {
        break missingId;
      }

      id = R.id.rv_near;
      RecyclerView rvNear = rootView.findViewById(id);
      if (rvNear == null) {
        break missingId;
      }

      id = R.id.rv_ofter;
      RecyclerView rvOfter = rootView.findViewById(id);
      if (rvOfter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = rootView.findViewById(id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_location_refresh;
      TextView tvLocationRefresh = rootView.findViewById(id);
      if (tvLocationRefresh == null) {
        break missingId;
      }

      id = R.id.tv_near_more;
      TextView tvNearMore = rootView.findViewById(id);
      if (tvNearMore == null) {
        break missingId;
      }

      id = R.id.tv_ofter_more;
      TextView tvOfterMore = rootView.findViewById(id);
      if (tvOfterMore == null) {
        break missingId;
      }

      id = R.id.tv_select_area;
      TextView tvSelectArea = rootView.findViewById(id);
      if (tvSelectArea == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view; the cast throws ClassCastException
      // if bind was given a root that is not a RelativeLayout.
      return new ActivitySelectCityBinding((RelativeLayout) rootView, ivLocationRefresh,
          llLocationRefresh, llSelectArea, rvNear, rvOfter, tvConfirm, tvLocationCity,
          tvLocationRefresh, tvNearMore, tvOfterMore, tvSelectArea);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
