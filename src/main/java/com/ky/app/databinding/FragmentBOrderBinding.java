/*
 * Holds the twelve views of the fragment_b_order layout, found by id under a LinearLayout root, as
 * final fields. inflate builds the layout without attaching it, optionally adds it to a parent,
 * and then calls bind. bind runs the lookups in a fixed order and creates the binding only when
 * each one succeeds. A failed lookup ends the labelled block and turns into a NullPointerException
 * whose message carries the resource name of that id.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class FragmentBOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llSearchMain;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View stateViewHeight;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind is the single place that checks the views and calls it.
   */
  private FragmentBOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llSearchMain, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull View stateViewHeight, @NonNull TextView tvDate,
      @NonNull ShapeTextView tvSearch, @NonNull ShapeTextView tvTime, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llDate = llDate;
    this.llSearchMain = llSearchMain;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.stateViewHeight = stateViewHeight;
    this.tvDate = tvDate;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent; parent only feeds
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_b_order, parent, false);
    if (attachToParent) {
      // parent is dereferenced without a null check, so this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBOrderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups go from et_keyword first to tv_total last; the earliest absent one is the only one
      // reported.
      id = R.id.et_keyword;
      EditText etKeyword = rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_search_main;
      LinearLayout llSearchMain = rootView.findViewById(id);
      if (llSearchMain == null) {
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

      id = R.id.state_view_height;
      View stateViewHeight = rootView.findViewById(id);
      if (stateViewHeight == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // tv_time is looked up as a ShapeTextView; if the view with this id is not a ShapeTextView,
      // the assignment throws ClassCastException.
      ShapeTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Casting requires the tree's root to be a LinearLayout.
      return new FragmentBOrderBinding((LinearLayout) rootView, etKeyword, ivBack, ivSearch, llDate,
          llSearchMain, refreshLayout, rv, stateViewHeight, tvDate, tvSearch, tvTime, tvTotal);
    }
    // getResourceName converts the int id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
