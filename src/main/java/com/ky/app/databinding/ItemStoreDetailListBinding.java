/*
 * Holds the views of one item_store_detail_list row: a LinearLayout root with an ImageView, a
 * ShapeTextView tv_buy and five TextViews: tv_servMarkPrice, tv_servName, tv_servPrice,
 * tv_servTimeNum and tv_servTypeName. Either inflate overload inflates the layout and calls bind,
 * which resolves each id under the root and passes all of them to the private constructor. Fields
 * are final and set only by that constructor, so a binding never holds a missing view.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemStoreDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ShapeTextView tvBuy;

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

  /**
   * Argument order matches the lookup order in bind, so adding a view means adding a field, a
   * parameter and a lookup in the same position.
   */
  private ItemStoreDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull ShapeTextView tvBuy, @NonNull TextView tvServMarkPrice,
      @NonNull TextView tvServName, @NonNull TextView tvServPrice, @NonNull TextView tvServTimeNum,
      @NonNull TextView tvServTypeName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBuy = tvBuy;
    this.tvServMarkPrice = tvServMarkPrice;
    this.tvServName = tvServName;
    this.tvServPrice = tvServPrice;
    this.tvServTimeNum = tvServTimeNum;
    this.tvServTypeName = tvServTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attachToParent is applied by addView
    // afterwards. attachToParent true with a null parent therefore fails there.
    View root = inflater.inflate(R.layout.item_store_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDetailListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id.
    int id;
    // Lookups go iv_image, tv_buy, then the text views in the order of the fields. A missing
    // tv_servPrice, for instance, breaks out after four views were found, with id holding
    // R.id.tv_servPrice for the message.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ShapeTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_servMarkPrice;
      TextView tvServMarkPrice = rootView.findViewById(id);
      if (tvServMarkPrice == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_servPrice;
      TextView tvServPrice = rootView.findViewById(id);
      if (tvServPrice == null) {
        break missingId;
      }

      id = R.id.tv_servTimeNum;
      TextView tvServTimeNum = rootView.findViewById(id);
      if (tvServTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_servTypeName;
      TextView tvServTypeName = rootView.findViewById(id);
      if (tvServTypeName == null) {
        break missingId;
      }

      // The cast ties the root type to LinearLayout, matching what getRoot returns.
      return new ItemStoreDetailListBinding((LinearLayout) rootView, ivImage, tvBuy,
          tvServMarkPrice, tvServName, tvServPrice, tvServTimeNum, tvServTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
