/*
 * Wraps R.layout.item_search_result_project and keeps non-null references to nine of its children:
 * an ImageView, a ShapeTextView and seven TextViews. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind. bind resolves each child by ID in a fixed
 * order and constructs the holder only if all nine exist. A missing view ends bind with a
 * NullPointerException carrying that ID's resource name. getRoot returns the enclosing
 * ShapeLinearLayout for adding to a list or container.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemSearchResultProjectBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private; getRoot is the only accessor.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ShapeTextView tvReservation;

  @NonNull
  public final TextView tvServMarkPrice;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvServPrice;

  @NonNull
  public final TextView tvServTimeNum;

  @NonNull
  public final TextView tvServTypeName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; bind is the single path that creates instances, after confirming each view exists.
   */
  private ItemSearchResultProjectBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDistance,
      @NonNull ShapeTextView tvReservation, @NonNull TextView tvServMarkPrice,
      @NonNull TextView tvServName, @NonNull TextView tvServPrice, @NonNull TextView tvServTimeNum,
      @NonNull TextView tvServTypeName, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDistance = tvDistance;
    this.tvReservation = tvReservation;
    this.tvServMarkPrice = tvServMarkPrice;
    this.tvServName = tvServName;
    this.tvServPrice = tvServPrice;
    this.tvServTimeNum = tvServTimeNum;
    this.tvServTypeName = tvServTypeName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container; the root loses any layout params a parent would provide.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView later keeps the parent's layout params while
    // letting the caller decide on attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultProjectBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a break leaves this block, id is exactly the
    // lookup that returned null.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = (TextView) rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // Unlike the other text fields, tv_reservation is cast to ShapeTextView; a plain TextView
      // with this ID would throw ClassCastException.
      id = R.id.tv_reservation;
      ShapeTextView tvReservation = (ShapeTextView) rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_servMarkPrice;
      TextView tvServMarkPrice = (TextView) rootView.findViewById(id);
      if (tvServMarkPrice == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = (TextView) rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_servPrice;
      TextView tvServPrice = (TextView) rootView.findViewById(id);
      if (tvServPrice == null) {
        break missingId;
      }

      id = R.id.tv_servTimeNum;
      TextView tvServTimeNum = (TextView) rootView.findViewById(id);
      if (tvServTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_servTypeName;
      TextView tvServTypeName = (TextView) rootView.findViewById(id);
      if (tvServTypeName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout, so a layout whose top element has another type
      // throws ClassCastException here.
      return new ItemSearchResultProjectBinding((ShapeLinearLayout) rootView, ivImage, tvDistance,
          tvReservation, tvServMarkPrice, tvServName, tvServPrice, tvServTimeNum, tvServTypeName,
          tvShopName);
    }
    // Example: if the first eight lookups succeed and tv_shopName is absent, id equals
    // R.id.tv_shopName and the message reads "Missing required view with ID: " followed by
    // package:id/tv_shopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
