/*
 * Gives typed, non-null access to the RelativeLayout root and twenty child views of the
 * fragment_mine layout. Either inflate builds the layout and passes its root to bind, or a caller
 * passes an already inflated root to bind directly. bind finds each child by id and stops at the
 * first one that is absent, throwing an exception; otherwise it hands every view to the private
 * constructor. Every field is final and set once, so a binding always refers to the one view tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.widget.ItemMenuView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout. bind gets it by casting the view it is given, so a root of any other type
   * fails with ClassCastException rather than with the missing-id message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMenuView imvChangeVersion;

  @NonNull
  public final ItemMenuView imvFeedback;

  @NonNull
  public final ItemMenuView imvLocationTest;

  @NonNull
  public final ItemMenuView imvMessage;

  @NonNull
  public final ItemMenuView imvOrder;

  @NonNull
  public final ItemMenuView imvSetting;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llLoginSuccess;

  @NonNull
  public final ShapeLinearLayout llMid;

  @NonNull
  public final LinearLayout llNotLogin;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View stateViewHeight;

  @NonNull
  public final ShapeTextView tvCouponNum;

  @NonNull
  public final TextView tvMob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewCollect;

  @NonNull
  public final View viewCoupon;

  /**
   * Private, so bind is the only way to create an instance; every argument has therefore already
   * been checked as non-null.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMenuView imvChangeVersion, @NonNull ItemMenuView imvFeedback,
      @NonNull ItemMenuView imvLocationTest, @NonNull ItemMenuView imvMessage,
      @NonNull ItemMenuView imvOrder, @NonNull ItemMenuView imvSetting,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivPortrait, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llLoginSuccess,
      @NonNull ShapeLinearLayout llMid, @NonNull LinearLayout llNotLogin,
      @NonNull LinearLayout llTop, @NonNull View stateViewHeight,
      @NonNull ShapeTextView tvCouponNum, @NonNull TextView tvMob, @NonNull TextView tvName,
      @NonNull View viewCollect, @NonNull View viewCoupon) {
    this.rootView = rootView;
    this.imvChangeVersion = imvChangeVersion;
    this.imvFeedback = imvFeedback;
    this.imvLocationTest = imvLocationTest;
    this.imvMessage = imvMessage;
    this.imvOrder = imvOrder;
    this.imvSetting = imvSetting;
    this.ivCoupon = ivCoupon;
    this.ivPortrait = ivPortrait;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.llLoginSuccess = llLoginSuccess;
    this.llMid = llMid;
    this.llNotLogin = llNotLogin;
    this.llTop = llTop;
    this.stateViewHeight = stateViewHeight;
    this.tvCouponNum = tvCouponNum;
    this.tvMob = tvMob;
    this.tvName = tvName;
    this.viewCollect = viewCollect;
    this.viewCoupon = viewCoupon;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to the concrete RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached anywhere and gets no layout params from a container;
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root, which bind needs, rather
    // than parent. The inflater can still use parent, when given, to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order with findViewById, which searches rootView and
   * its descendants. It builds the binding only if all twenty are found.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below. Success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.imv_change_version;
      ItemMenuView imvChangeVersion = rootView.findViewById(id);
      if (imvChangeVersion == null) {
        break missingId;
      }

      id = R.id.imv_feedback;
      ItemMenuView imvFeedback = rootView.findViewById(id);
      if (imvFeedback == null) {
        break missingId;
      }

      id = R.id.imv_location_test;
      ItemMenuView imvLocationTest = rootView.findViewById(id);
      if (imvLocationTest == null) {
        break missingId;
      }

      id = R.id.imv_message;
      ItemMenuView imvMessage = rootView.findViewById(id);
      if (imvMessage == null) {
        break missingId;
      }

      id = R.id.imv_order;
      ItemMenuView imvOrder = rootView.findViewById(id);
      if (imvOrder == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      ItemMenuView imvSetting = rootView.findViewById(id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_login_success;
      LinearLayout llLoginSuccess = rootView.findViewById(id);
      if (llLoginSuccess == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      ShapeLinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.ll_not_login;
      LinearLayout llNotLogin = rootView.findViewById(id);
      if (llNotLogin == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.state_view_height;
      View stateViewHeight = rootView.findViewById(id);
      if (stateViewHeight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_num;
      ShapeTextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_mob;
      TextView tvMob = rootView.findViewById(id);
      if (tvMob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_collect;
      View viewCollect = rootView.findViewById(id);
      if (viewCollect == null) {
        break missingId;
      }

      id = R.id.view_coupon;
      View viewCoupon = rootView.findViewById(id);
      if (viewCoupon == null) {
        break missingId;
      }

      // Reached only once every lookup above has returned a view.
      return new FragmentMineBinding((RelativeLayout) rootView, imvChangeVersion, imvFeedback,
          imvLocationTest, imvMessage, imvOrder, imvSetting, ivCoupon, ivPortrait, llCollect,
          llCoupon, llLoginSuccess, llMid, llNotLogin, llTop, stateViewHeight, tvCouponNum, tvMob,
          tvName, viewCollect, viewCoupon);
    }
    // Converts the numeric id into its full resource name. For example, if imv_change_version is
    // found but imv_feedback is not, id still holds R.id.imv_feedback and the name reads
    // com.ky.app:id/imv_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported when bind runs, so no field is ever left null for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
