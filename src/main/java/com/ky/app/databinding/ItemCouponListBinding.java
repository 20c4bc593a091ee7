/*
 * Binds the fourteen views of the item_coupon_list layout into public final fields. The root is a
 * RelativeLayout. The children are image views, layouts, five TextViews and two plain Views. The
 * inflate overloads produce the tree and delegate to bind, which is also the entry point for a
 * tree that already exists. bind resolves thirteen child ids in sequence and aborts at the first
 * missing one, so callers receive either a fully populated binding or a NullPointerException
 * naming the absent view.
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

import com.hjq.shape.view.ShapeImageView;
import com.ky.app.R;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExpireBtn;

  /**
   * The type here is ShapeImageView rather than ImageView. The lookup in bind casts to this type,
   * so the view under iv_left_bg must be a ShapeImageView.
   */
  @NonNull
  public final ShapeImageView ivLeftBg;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUseBtn;

  @NonNull
  public final TextView tvUseDesc;

  @NonNull
  public final TextView tvUseTime;

  @NonNull
  public final TextView tvVouchName;

  /**
   * This field and viewTopMid are typed as plain View. Their lookups accept a view of any class
   * carrying the id, so only absence makes bind fail for them.
   */
  @NonNull
  public final View viewTopBottom;

  @NonNull
  public final View viewTopMid;

  private ItemCouponListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivExpireBtn,
      @NonNull ShapeImageView ivLeftBg, @NonNull ImageView ivLeftIcon, @NonNull LinearLayout llItem,
      @NonNull RelativeLayout rlLeft, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvUseBtn, @NonNull TextView tvUseDesc, @NonNull TextView tvUseTime,
      @NonNull TextView tvVouchName, @NonNull View viewTopBottom, @NonNull View viewTopMid) {
    this.rootView = rootView;
    this.ivExpireBtn = ivExpireBtn;
    this.ivLeftBg = ivLeftBg;
    this.ivLeftIcon = ivLeftIcon;
    this.llItem = llItem;
    this.rlLeft = rlLeft;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvUseBtn = tvUseBtn;
    this.tvUseDesc = tvUseDesc;
    this.tvUseTime = tvUseTime;
    this.tvVouchName = tvVouchName;
    this.viewTopBottom = viewTopBottom;
    this.viewTopMid = viewTopMid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly. When attachToParent is
    // true the root is added to parent below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in field order, and each one overwrites id before it runs. After a
    // break, id therefore names only the first missing view; later views are never checked.
    missingId: {
      id = R.id.iv_expire_btn;
      ImageView ivExpireBtn = rootView.findViewById(id);
      if (ivExpireBtn == null) {
        break missingId;
      }

      id = R.id.iv_left_bg;
      // The cast to ShapeImageView happens at this assignment. A view of another class under
      // iv_left_bg throws ClassCastException here instead of reaching the missing-view message.
      ShapeImageView ivLeftBg = rootView.findViewById(id);
      if (ivLeftBg == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_btn;
      TextView tvUseBtn = rootView.findViewById(id);
      if (tvUseBtn == null) {
        break missingId;
      }

      id = R.id.tv_use_desc;
      TextView tvUseDesc = rootView.findViewById(id);
      if (tvUseDesc == null) {
        break missingId;
      }

      id = R.id.tv_use_time;
      TextView tvUseTime = rootView.findViewById(id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tv_vouchName;
      TextView tvVouchName = rootView.findViewById(id);
      if (tvVouchName == null) {
        break missingId;
      }

      id = R.id.view_top_bottom;
      View viewTopBottom = rootView.findViewById(id);
      if (viewTopBottom == null) {
        break missingId;
      }

      id = R.id.view_top_mid;
      View viewTopMid = rootView.findViewById(id);
      if (viewTopMid == null) {
        break missingId;
      }

      // The constructor arguments are matched by position. Several of them are TextViews or Views,
      // so swapping two of the same type would still compile but bind the wrong views. The order
      // must follow the constructor's parameter list.
      return new ItemCouponListBinding((RelativeLayout) rootView, ivExpireBtn, ivLeftBg, ivLeftIcon,
          llItem, rlLeft, tvNum, tvPrice, tvUseBtn, tvUseDesc, tvUseTime, tvVouchName, viewTopBottom,
          viewTopMid);
    }
    // The message carries the full resource name, for example one ending in id/view_top_mid when
    // only that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
