/*
 * Inflates the fragment_search_store layout and keeps typed references to six of its views, each
 * found once by ID. Both inflate overloads end in bind, which looks the views up one at a time and
 * passes them all to the private constructor; nothing else creates an instance. If any lookup
 * returns null, bind stops at that view and throws with its resource ID in the message. A returned
 * binding therefore always has every field set.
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

public final class FragmentSearchStoreBinding implements ViewBinding {
  /**
   * This is private and reachable only through getRoot. It is the same view that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentSearchStoreBinding(@NonNull LinearLayout rootView, @NonNull View anchor,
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
    // Returns the exact view passed to bind, not a copy or a new inflation.
    return rootView;
  }

  @NonNull
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_store, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error lines. At
    // that point id still holds the ID of the view that was not found.
    missingId: {
      View anchor = rootView.findViewById(id = R.id.anchor);
      if (anchor == null) {
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = rootView.findViewById(id = R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      RecyclerView rv = rootView.findViewById(id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      ShapeTextView tvFilterArea = rootView.findViewById(id = R.id.tv_filter_area);
      if (tvFilterArea == null) {
        break missingId;
      }

      ShapeTextView tvFilterService = rootView.findViewById(id = R.id.tv_filter_service);
      if (tvFilterService == null) {
        break missingId;
      }

      ShapeTextView tvFilterSort = rootView.findViewById(id = R.id.tv_filter_sort);
      if (tvFilterSort == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentSearchStoreBinding((LinearLayout) rootView, anchor, refreshLayout, rv,
          tvFilterArea, tvFilterService, tvFilterSort);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, a missing
    // tv_filter_sort view is reported with a name ending in id/tv_filter_sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
