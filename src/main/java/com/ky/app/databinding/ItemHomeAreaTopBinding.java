/*
 * Gives typed, non-null access to ten named children of the item_home_area_top layout, whose root
 * is a ShapeLinearLayout from the hjq shape library. Both inflate overloads inflate that layout
 * and hand the result to bind, so every path to an instance goes through the same lookups. bind
 * resolves the children one id at a time in a fixed order and calls the private constructor only
 * after all ten are found. The fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemHomeAreaTopBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAreaTop;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llServList;

  @NonNull
  public final RecyclerView rvServList;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ShapeTextView tvGoodCount;

  @NonNull
  public final ShapeTextView tvSaleCount;

  @NonNull
  public final TextView tvServTypeNames;

  @NonNull
  public final TextView tvShopAddr;

  @NonNull
  public final TextView tvShopName;

  private ItemHomeAreaTopBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivAreaTop,
      @NonNull ImageView ivImage, @NonNull LinearLayout llServList,
      @NonNull RecyclerView rvServList, @NonNull TextView tvDistance,
      @NonNull ShapeTextView tvGoodCount, @NonNull ShapeTextView tvSaleCount,
      @NonNull TextView tvServTypeNames, @NonNull TextView tvShopAddr,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivAreaTop = ivAreaTop;
    this.ivImage = ivImage;
    this.llServList = llServList;
    this.rvServList = rvServList;
    this.tvDistance = tvDistance;
    this.tvGoodCount = tvGoodCount;
    this.tvSaleCount = tvSaleCount;
    this.tvServTypeNames = tvServTypeNames;
    this.tvShopAddr = tvShopAddr;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAreaTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAreaTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false lets the inflater build layout params from
    // parent, and the explicit addView below attaches the view only on request; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_home_area_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAreaTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in the order written, so when several ids are absent only the first one,
      // starting with iv_areaTop, ends up in the exception message.
      id = R.id.iv_areaTop;
      ImageView ivAreaTop = rootView.findViewById(id);
      if (ivAreaTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_servList;
      LinearLayout llServList = rootView.findViewById(id);
      if (llServList == null) {
        break missingId;
      }

      id = R.id.rv_servList;
      RecyclerView rvServList = rootView.findViewById(id);
      if (rvServList == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_goodCount;
      // findViewById is generic, so the result is cast to ShapeTextView on assignment; a view with
      // this id but another type throws ClassCastException rather than breaking out.
      ShapeTextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_saleCount;
      ShapeTextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_servTypeNames;
      TextView tvServTypeNames = rootView.findViewById(id);
      if (tvServTypeNames == null) {
        break missingId;
      }

      id = R.id.tv_shopAddr;
      TextView tvShopAddr = rootView.findViewById(id);
      if (tvShopAddr == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout; passing bind a view of another type fails on this
      // cast even though every child lookup succeeded.
      return new ItemHomeAreaTopBinding((ShapeLinearLayout) rootView, ivAreaTop, ivImage,
          llServList, rvServList, tvDistance, tvGoodCount, tvSaleCount, tvServTypeNames, tvShopAddr,
          tvShopName);
    }
    // getResourceName turns the stored int back into its full package:type/entry name, for example
    // the entry tv_shopName when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
