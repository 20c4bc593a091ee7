/*
 * Holds typed references to seven children of R.layout.item_purchasing_detail: a ShapeFrameLayout,
 * a FrameLayout, a CardView, three ImageViews and a TextView. Either inflate overload hands the
 * new root to bind. bind looks the children up by ID in a fixed order and constructs the holder
 * only when every lookup succeeds; otherwise it throws with the first missing ID's resource name.
 * Callers read the public fields directly and use getRoot for the RelativeLayout at the top.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.ky.app.R;

public final class ItemPurchasingDetailBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeFrameLayout flAdd;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final CardView itemCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TextView tvTip;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ItemPurchasingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeFrameLayout flAdd, @NonNull FrameLayout flImage, @NonNull CardView itemCard,
      @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivTip,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.flImage = flImage;
    this.itemCard = itemCard;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivTip = ivTip;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's own layout_* attributes are dropped by
    // the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the manual addView below does it instead, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_purchasing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, leaving id set to the ID that failed.
    missingId: {
      id = R.id.fl_Add;
      ShapeFrameLayout flAdd = (ShapeFrameLayout) rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_image;
      FrameLayout flImage = (FrameLayout) rootView.findViewById(id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.item_card;
      // findViewById searches the root and its descendants; a view with this ID that is not a
      // CardView throws ClassCastException here rather than the missing-view exception.
      CardView itemCard = (CardView) rootView.findViewById(id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = (ImageView) rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ItemPurchasingDetailBinding((RelativeLayout) rootView, flAdd, flImage, itemCard,
          ivDelete, ivImage, ivTip, tvTip);
    }
    // Example: with iv_tip absent, id is R.id.iv_tip and the message ends with its name in
    // package:id/iv_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
