/*
 * Binds the fragment_hot layout, a LinearLayout root with six required children, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up anchor, refresh_layout,
 * rv_hot_list, state_view_height, tv_filter_area and tv_filter_service in that order. It either
 * returns a fully populated instance or throws naming the first id not found.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class FragmentHotBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout, narrowing the View return type of
   * ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View, so any view class under the anchor id satisfies the lookup. stateViewHeight is
   * declared the same way.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHotList;

  @NonNull
  public final View stateViewHeight;

  /**
   * ShapeTextView, so the view under tv_filter_area must be of that class. A different class makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvFilterArea;

  @NonNull
  public final ShapeTextView tvFilterService;

  /**
   * Parameter order matches the field order and the argument list at the end of bind. The two
   * ShapeTextView parameters, like the two View ones, can be swapped without a compile error.
   */
  private FragmentHotBinding(@NonNull LinearLayout rootView, @NonNull View anchor,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvHotList,
      @NonNull View stateViewHeight, @NonNull ShapeTextView tvFilterArea,
      @NonNull ShapeTextView tvFilterService) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.refreshLayout = refreshLayout;
    this.rvHotList = rvHotList;
    this.stateViewHeight = stateViewHeight;
    this.tvFilterArea = tvFilterArea;
    this.tvFilterService = tvFilterService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root rather than the parent. bind
    // casts that value to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so a break leaves it holding the first
    // missing one. For example, with refresh_layout present but rv_hot_list absent, id is
    // R.id.rv_hot_list.
    missingId: {
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_hot_list;
      RecyclerView rvHotList = rootView.findViewById(id);
      if (rvHotList == null) {
        break missingId;
      }

      id = R.id.state_view_height;
      View stateViewHeight = rootView.findViewById(id);
      if (stateViewHeight == null) {
        break missingId;
      }

      id = R.id.tv_filter_area;
      ShapeTextView tvFilterArea = rootView.findViewById(id);
      if (tvFilterArea == null) {
        break missingId;
      }

      id = R.id.tv_filter_service;
      ShapeTextView tvFilterService = rootView.findViewById(id);
      if (tvFilterService == null) {
        break missingId;
      }

      // Runs only after all six views are found. rootView itself must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new FragmentHotBinding((LinearLayout) rootView, anchor, refreshLayout, rvHotList,
          stateViewHeight, tvFilterArea, tvFilterService);
    }
    // getResourceName yields the package:type/entry form of id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
