/*
 * Binds the fragment_search_project layout to final fields: a LinearLayout root, a plain View with
 * id anchor, a SwipeRefreshLayout, a RecyclerView and three ShapeTextViews. inflate builds the
 * tree and hands its root to bind. bind resolves the six ids in field order and constructs the
 * binding only if every one is present. A missing id ends the search at once and surfaces as a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentSearchProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so bind accepts any view class for the anchor id.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvFilterArea;

  @NonNull
  public final ShapeTextView tvFilterService;

  @NonNull
  public final ShapeTextView tvFilterSort;

  private FragmentSearchProjectBinding(@NonNull LinearLayout rootView, @NonNull View anchor,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull ShapeTextView tvFilterArea, @NonNull ShapeTextView tvFilterService,
      @NonNull ShapeTextView tvFilterSort) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFilterArea = tvFilterArea;
    this.tvFilterService = tvFilterService;
    this.tvFilterSort = tvFilterSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProjectBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order anchor, refresh_layout, rv, tv_filter_area, tv_filter_service,
    // tv_filter_sort. For example, with rv missing, only the first two are confirmed and the three
    // filter ids are never queried.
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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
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

      id = R.id.tv_filter_sort;
      ShapeTextView tvFilterSort = rootView.findViewById(id);
      if (tvFilterSort == null) {
        break missingId;
      }

      return new FragmentSearchProjectBinding((LinearLayout) rootView, anchor, refreshLayout, rv,
          tvFilterArea, tvFilterService, tvFilterSort);
    }
    // Converts the failing id into its package:type/entry name, for example
    // com.ky.app:id/tv_filter_sort, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
