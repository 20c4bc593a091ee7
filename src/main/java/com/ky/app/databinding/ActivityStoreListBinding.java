/*
 * Gives typed access to the views of the activity_store_list layout: a Banner, a FrameLayout, a
 * plain View, a TabLayout with a ViewPager2, and five TextViews. Either inflate overload builds
 * the view tree from that layout and passes it to bind. bind looks up each child by id in a fixed
 * order and hands all of them, with the root cast to NestedScrollView, to the private constructor.
 * If any child is absent, bind throws a NullPointerException naming that id, so a caller gets
 * either a complete binding or none. getRoot returns the NestedScrollView for use with
 * setContentView or a parent.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.youth.banner.Banner;

public final class ActivityStoreListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvServAreaNames;

  @NonNull
  public final TextView tvServTypeNames;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Private, so an instance can only come from bind, after every reference has been found
   * non-null.
   */
  private ActivityStoreListBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull FrameLayout ivBack, @NonNull View statusBarHeightView,
      @NonNull TabLayout tabLayout, @NonNull TextView tvBrandDesc, @NonNull TextView tvBrandName,
      @NonNull TextView tvMore, @NonNull TextView tvServAreaNames, @NonNull TextView tvServTypeNames,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.statusBarHeightView = statusBarHeightView;
    this.tabLayout = tabLayout;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
    this.tvMore = tvMore;
    this.tvServAreaNames = tvServAreaNames;
    this.tvServTypeNames = tvServTypeNames;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Passing the parent
    // still gives the root the parent's LayoutParams, and inflate then returns the inflated root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_store_list, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, which requires a non-null parent whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. For example, if banner is found but iv_back is not, the break
    // leaves id equal to R.id.iv_back and the eight later lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      FrameLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_brandDesc;
      TextView tvBrandDesc = rootView.findViewById(id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_servAreaNames;
      TextView tvServAreaNames = rootView.findViewById(id);
      if (tvServAreaNames == null) {
        break missingId;
      }

      id = R.id.tv_servTypeNames;
      TextView tvServTypeNames = rootView.findViewById(id);
      if (tvServTypeNames == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = rootView.findViewById(id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a NestedScrollView.
      return new ActivityStoreListBinding((NestedScrollView) rootView, banner, ivBack,
          statusBarHeightView, tabLayout, tvBrandDesc, tvBrandName, tvMore, tvServAreaNames,
          tvServTypeNames, vp2);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // exception message names the child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
