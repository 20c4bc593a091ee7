/*
 * Holds typed references to the views of the activity_search_main layout, whose root is a
 * LinearLayout rather than a RelativeLayout. inflate turns the layout into a view tree and passes
 * its root to bind. bind finds each required view by ID, including a TabLayout, a ViewPager2, two
 * RecyclerViews, a ScrollView and an EditText, and stores them through the private constructor. If
 * any ID is absent, bind throws a NullPointerException naming the first one it missed, so every
 * public field of a returned instance is non-null.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;

public final class ActivitySearchMainBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  /**
   * searchRight and flDelete are both FrameLayouts found under different IDs, so swapping those
   * IDs in the layout would swap the views without any error here.
   */
  @NonNull
  public final FrameLayout searchRight;

  @NonNull
  public final ScrollView svSearchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Arguments must stay in the order bind passes them, since several share a type and a swap would
   * still compile without any warning.
   */
  private ActivitySearchMainBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivSearchBack, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llSearchResult, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvHot, @NonNull FrameLayout searchRight,
      @NonNull ScrollView svSearchLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvClearHistory, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.flDelete = flDelete;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearchResult = llSearchResult;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.searchRight = searchRight;
    this.svSearchLayout = svSearchLayout;
    this.tabLayout = tabLayout;
    this.tvClearHistory = tvClearHistory;
    this.vp2 = vp2;
  }

  /**
   * Overrides ViewBinding.getRoot with a LinearLayout return type, so the root's LinearLayout
   * methods can be used without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root is created without LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the
    // parent's type without adding the view, and keeps root as the returned view.
    View root = inflater.inflate(R.layout.activity_search_main, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes this addView call
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block is the only way to reach the exception code below; a complete run
    // returns from inside it.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = (EditText) rootView.findViewById(id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = (FrameLayout) rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = (ImageView) rootView.findViewById(id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = (LinearLayout) rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = (RecyclerView) rootView.findViewById(id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = (RecyclerView) rootView.findViewById(id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.search_right;
      FrameLayout searchRight = (FrameLayout) rootView.findViewById(id);
      if (searchRight == null) {
        break missingId;
      }

      id = R.id.sv_search_layout;
      ScrollView svSearchLayout = (ScrollView) rootView.findViewById(id);
      if (svSearchLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear_history;
      TextView tvClearHistory = (TextView) rootView.findViewById(id);
      if (tvClearHistory == null) {
        break missingId;
      }

      // vp2 is checked last, so it is named in the exception only when every earlier ID was found.
      id = R.id.vp2;
      ViewPager2 vp2 = (ViewPager2) rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's LinearLayout root; passing a child view
      // fails here, or earlier if that child lacks one of the IDs.
      return new ActivitySearchMainBinding((LinearLayout) rootView, etKeyword, flDelete,
          ivSearchBack, ivSearchIcon, llSearchResult, rvHistory, rvHot, searchRight, svSearchLayout,
          tabLayout, tvClearHistory, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
