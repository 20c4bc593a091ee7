/*
 * Holds typed references to nine children of R.layout.item_search_result_store: an ImageView, a
 * RecyclerView, two ShapeTextViews and five TextViews. Inflating through either overload leads to
 * bind, which finds each child by ID in a fixed order. It returns a holder only when all nine are
 * present; otherwise it throws with the first missing ID's resource name. getRoot exposes the
 * ShapeLinearLayout at the top of the tree.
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

public final class ItemSearchResultStoreBinding implements ViewBinding {
  /**
   * Private; read it through getRoot.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * bind only locates this list; nothing shown here gives it an adapter or layout manager, so that
   * falls to the caller.
   */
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
   * Only bind calls this, so the fields are non-null by construction.
   */
  private ItemSearchResultStoreBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvServList, @NonNull TextView tvDistance,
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
  public static ItemSearchResultStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added manually below; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_search_result_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps the failed ID for the error message.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_servList;
      RecyclerView rvServList = (RecyclerView) rootView.findViewById(id);
      if (rvServList == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // tv_goodCount and the following tv_saleCount must be ShapeTextViews; any other view type
      // under these IDs throws ClassCastException rather than the missing-view error.
      id = R.id.tv_goodCount;
      ShapeTextView tvGoodCount = (ShapeTextView) rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_saleCount;
      ShapeTextView tvSaleCount = (ShapeTextView) rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      id = R.id.tv_servTypeNames;
      TextView tvServTypeNames = (TextView) rootView.findViewById(id);
      if (tvServTypeNames == null) {
        break missingId;
      }

      id = R.id.tv_shopAddr;
      TextView tvShopAddr = (TextView) rootView.findViewById(id);
      if (tvShopAddr == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shopScore;
      TextView tvShopScore = (TextView) rootView.findViewById(id);
      if (tvShopScore == null) {
        break missingId;
      }

      // A root that is not a ShapeLinearLayout fails this cast.
      return new ItemSearchResultStoreBinding((ShapeLinearLayout) rootView, ivImage, rvServList,
          tvDistance, tvGoodCount, tvSaleCount, tvServTypeNames, tvShopAddr, tvShopName,
          tvShopScore);
    }
    // Example: if rv_servList is missing, the loop of checks stops at the second step, id is
    // R.id.rv_servList, and the message ends with package:id/rv_servList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
