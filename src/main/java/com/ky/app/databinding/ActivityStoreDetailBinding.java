/*
 * Wraps the activity_store_detail layout, whose root is a NestedScrollView, and exposes 24 typed
 * child references. These are a Banner, five RecyclerViews, four FrameLayout, LinearLayout and
 * RelativeLayout containers plus three more, three ImageViews, a plain View and seven TextViews.
 * The inflate overloads build the tree and pass it to bind, which resolves every child by id in a
 * fixed order. The wrapper is built only if every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing id. References are final and set once in the
 * private constructor.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;
import com.youth.banner.Banner;

public final class ActivityStoreDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout flCollect;

  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as FrameLayout, not ImageView, because bind looks up iv_back as a FrameLayout; code
   * using this field gets container methods, not image ones.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llServ;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvCommentTitle;

  @NonNull
  public final RecyclerView rvProjectList;

  @NonNull
  public final RecyclerView rvProjectTitle;

  @NonNull
  public final RecyclerView rvVouchList;

  /**
   * Held as a plain View, so without a cast only general View members, such as layout params or
   * visibility, are available.
   */
  @NonNull
  public final View statusBarHeightView;

  @NonNull
  public final TextView tvReviewTotal;

  @NonNull
  public final TextView tvServTypeName;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDistance;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  @NonNull
  public final TextView tvShopTime;

  private ActivityStoreDetailBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull FrameLayout flCollect, @NonNull FrameLayout flShare, @NonNull ImageView ivArrow,
      @NonNull FrameLayout ivBack, @NonNull ImageView ivCollect, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llPhone, @NonNull LinearLayout llServ,
      @NonNull RelativeLayout rlAddress, @NonNull RecyclerView rvCommentList,
      @NonNull RecyclerView rvCommentTitle, @NonNull RecyclerView rvProjectList,
      @NonNull RecyclerView rvProjectTitle, @NonNull RecyclerView rvVouchList,
      @NonNull View statusBarHeightView, @NonNull TextView tvReviewTotal,
      @NonNull TextView tvServTypeName, @NonNull TextView tvShopAddress,
      @NonNull TextView tvShopDistance, @NonNull TextView tvShopName, @NonNull TextView tvShopScore,
      @NonNull TextView tvShopTime) {
    this.rootView = rootView;
    this.banner = banner;
    this.flCollect = flCollect;
    this.flShare = flShare;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llCoupon = llCoupon;
    this.llPhone = llPhone;
    this.llServ = llServ;
    this.rlAddress = rlAddress;
    this.rvCommentList = rvCommentList;
    this.rvCommentTitle = rvCommentTitle;
    this.rvProjectList = rvProjectList;
    this.rvProjectTitle = rvProjectTitle;
    this.rvVouchList = rvVouchList;
    this.statusBarHeightView = statusBarHeightView;
    this.tvReviewTotal = tvReviewTotal;
    this.tvServTypeName = tvServTypeName;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDistance = tvShopDistance;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
    this.tvShopTime = tvShopTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added by
    // addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id of the lookup that failed, and that is the id the error
    // message reports.
    int id;
    // Lookups run in the same order as the constructor's parameters, from banner to tv_shopTime,
    // and the first null one breaks out. So with both rl_address and tv_shopName missing, the
    // exception names rl_address.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fl_collect;
      FrameLayout flCollect = rootView.findViewById(id);
      if (flCollect == null) {
        break missingId;
      }

      id = R.id.fl_share;
      FrameLayout flShare = rootView.findViewById(id);
      if (flShare == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      // findViewById's result is assigned to a FrameLayout here. If the view with this id in the
      // layout were of another type, the assignment would throw ClassCastException instead of
      // reaching the null check.
      id = R.id.iv_back;
      FrameLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_serv;
      LinearLayout llServ = rootView.findViewById(id);
      if (llServ == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rv_comment_list;
      RecyclerView rvCommentList = rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.rv_comment_title;
      RecyclerView rvCommentTitle = rootView.findViewById(id);
      if (rvCommentTitle == null) {
        break missingId;
      }

      id = R.id.rv_project_list;
      RecyclerView rvProjectList = rootView.findViewById(id);
      if (rvProjectList == null) {
        break missingId;
      }

      id = R.id.rv_project_title;
      RecyclerView rvProjectTitle = rootView.findViewById(id);
      if (rvProjectTitle == null) {
        break missingId;
      }

      id = R.id.rv_vouchList;
      RecyclerView rvVouchList = rootView.findViewById(id);
      if (rvVouchList == null) {
        break missingId;
      }

      // Resolved as a plain View, so a view of any type with this id passes the lookup.
      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_reviewTotal;
      TextView tvReviewTotal = rootView.findViewById(id);
      if (tvReviewTotal == null) {
        break missingId;
      }

      id = R.id.tv_servTypeName;
      TextView tvServTypeName = rootView.findViewById(id);
      if (tvServTypeName == null) {
        break missingId;
      }

      id = R.id.tv_shopAddress;
      TextView tvShopAddress = rootView.findViewById(id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_shopDistance;
      TextView tvShopDistance = rootView.findViewById(id);
      if (tvShopDistance == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shopScore;
      TextView tvShopScore = rootView.findViewById(id);
      if (tvShopScore == null) {
        break missingId;
      }

      id = R.id.tv_shopTime;
      TextView tvShopTime = rootView.findViewById(id);
      if (tvShopTime == null) {
        break missingId;
      }

      // Reached only when all 24 children were found; the cast to NestedScrollView throws
      // ClassCastException if bind is given a root of another type.
      return new ActivityStoreDetailBinding((NestedScrollView) rootView, banner, flCollect, flShare,
          ivArrow, ivBack, ivCollect, ivShare, llCoupon, llPhone, llServ, rlAddress, rvCommentList,
          rvCommentTitle, rvProjectList, rvProjectTitle, rvVouchList, statusBarHeightView,
          tvReviewTotal, tvServTypeName, tvShopAddress, tvShopDistance, tvShopName, tvShopScore,
          tvShopTime);
    }
    // Runs only on the failure path; getResourceName gives the full resource name of the saved id,
    // so the message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
