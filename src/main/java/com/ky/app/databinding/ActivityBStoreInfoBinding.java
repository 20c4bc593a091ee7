/*
 * Binds the store information layout activity_b_store_info to nine typed child references: three
 * ItemMenuView rows, two ImageViews, a ScaleRatingBar, a ShapeTextView and two TextViews. A caller
 * either inflates through one of the inflate overloads or passes an already inflated root to bind,
 * and both routes end in the same checks. bind resolves the children one at a time in declaration
 * order and stops at the first gap with an exception naming it. As a result, every public field of
 * a returned instance refers to a view found inside the bound root.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.widget.ItemMenuView;
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityBStoreInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMenuView imvShopAddress;

  @NonNull
  public final ItemMenuView imvShopPhone;

  @NonNull
  public final ItemMenuView imvShopTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShopLogo;

  /**
   * The element with id srb_shopStar must be a ScaleRatingBar; otherwise the assignment from
   * findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar srbShopStar;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvServTypeName;

  @NonNull
  public final TextView tvShopName;

  private ActivityBStoreInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMenuView imvShopAddress, @NonNull ItemMenuView imvShopPhone,
      @NonNull ItemMenuView imvShopTime, @NonNull ImageView ivArrow, @NonNull ImageView ivShopLogo,
      @NonNull ScaleRatingBar srbShopStar, @NonNull ShapeTextView tvSave,
      @NonNull TextView tvServTypeName, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imvShopAddress = imvShopAddress;
    this.imvShopPhone = imvShopPhone;
    this.imvShopTime = imvShopTime;
    this.ivArrow = ivArrow;
    this.ivShopLogo = ivShopLogo;
    this.srbShopStar = srbShopStar;
    this.tvSave = tvSave;
    this.tvServTypeName = tvServTypeName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is at hand; the root is inflated without one and so gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_store_info, parent, false);
    // When true, parent has to be non-null; the root is added as its last child before any
    // children are looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBStoreInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // The first null result jumps past the constructor call. For example, with iv_shopLogo
    // missing, imv_shopAddress through iv_arrow were found, srb_shopStar onward is skipped, and id
    // still equals R.id.iv_shopLogo for the message below.
    missingId: {
      id = R.id.imv_shopAddress;
      ItemMenuView imvShopAddress = rootView.findViewById(id);
      if (imvShopAddress == null) {
        break missingId;
      }

      id = R.id.imv_shopPhone;
      ItemMenuView imvShopPhone = rootView.findViewById(id);
      if (imvShopPhone == null) {
        break missingId;
      }

      id = R.id.imv_shopTime;
      ItemMenuView imvShopTime = rootView.findViewById(id);
      if (imvShopTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_shopLogo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.srb_shopStar;
      ScaleRatingBar srbShopStar = rootView.findViewById(id);
      if (srbShopStar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_servTypeName;
      TextView tvServTypeName = rootView.findViewById(id);
      if (tvServTypeName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ActivityBStoreInfoBinding((RelativeLayout) rootView, imvShopAddress, imvShopPhone,
          imvShopTime, ivArrow, ivShopLogo, srbShopStar, tvSave, tvServTypeName, tvShopName);
    }
    // id here is the one whose lookup returned null, because each break comes right after that id
    // was assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
