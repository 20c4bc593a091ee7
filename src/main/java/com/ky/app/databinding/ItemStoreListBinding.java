/*
 * Holds the views of one item_store_list row, whose root is a ShapeLinearLayout rather than a
 * plain layout. The row holds an ImageView, a RecyclerView rv_servList, two ShapeTextViews and
 * five TextViews. Both inflate overloads inflate item_store_list and end in bind, which resolves
 * the nine child ids under the root in a fixed order and passes each to the private constructor.
 * Fields are final and set only there, so every binding has all nine.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemStoreListBinding implements ViewBinding {
  /**
   * Typed as ShapeLinearLayout so getRoot returns the shape layout directly, with no cast needed
   * by callers.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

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

  @NonNull
  public final TextView tvShopScore;

  /**
   * Arguments arrive in the same order as the lookups in bind and are stored unchanged.
   */
  private ItemStoreListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvServList, @NonNull TextView tvDistance,
      @NonNull ShapeTextView tvGoodCount, @NonNull ShapeTextView tvSaleCount,
      @NonNull TextView tvServTypeNames, @NonNull TextView tvShopAddr,
      @NonNull TextView tvShopName, @NonNull TextView tvShopScore) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvServList = rvServList;
    this.tvDistance = tvDistance;
    this.tvGoodCount = tvGoodCount;
    this.tvSaleCount = tvSaleCount;
    this.tvServTypeNames = tvServTypeNames;
    this.tvShopAddr = tvShopAddr;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching while a non-null parent still supplies layout
    // params. addView then attaches on request, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id.
    int id;
    // Lookups run iv_image, rv_servList, tv_distance, the two count views, then the four remaining
    // text views. If tv_shopAddr is missing, six views were found before it and id holds
    // R.id.tv_shopAddr at the break, so the message names only that view.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_shopScore;
      TextView tvShopScore = rootView.findViewById(id);
      if (tvShopScore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShapeLinearLayout; a plain LinearLayout root
      // would throw ClassCastException here.
      return new ItemStoreListBinding((ShapeLinearLayout) rootView, ivImage, rvServList, tvDistance,
          tvGoodCount, tvSaleCount, tvServTypeNames, tvShopAddr, tvShopName, tvShopScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
