/*
 * Gives typed access to the CardView root of item_mine_collect_list and its six children, one
 * image view and five text views. inflate and bind share one path: however the view tree was
 * created, it passes through bind. bind finds each child by ID and either returns a fully filled
 * holder or throws.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ItemMineCollectListBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the supplied view to it, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvServTypeNames;

  @NonNull
  public final TextView tvShopAddr;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopScore;

  private ItemMineCollectListBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvDistance, @NonNull TextView tvServTypeNames,
      @NonNull TextView tvShopAddr, @NonNull TextView tvShopName, @NonNull TextView tvShopScore) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDistance = tvDistance;
    this.tvServTypeNames = tvServTypeNames;
    this.tvShopAddr = tvShopAddr;
    this.tvShopName = tvShopName;
    this.tvShopScore = tvShopScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. The item is added afterwards when attachToParent is
    // true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCollectListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in a fixed order, and a null result breaks here to the throw below with id
    // still naming that lookup. For example, a layout without tv_shopAddr and tv_shopScore reports
    // tv_shopAddr.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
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

      // Throws ClassCastException if rootView is not a CardView.
      return new ItemMineCollectListBinding((CardView) rootView, ivImage, tvDistance,
          tvServTypeNames, tvShopAddr, tvShopName, tvShopScore);
    }
    // Converts the failing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
