/*
 * Binds four children of R.layout.item_search_store_result_serv_list to final fields: one
 * ShapeTextView and three TextViews. Either inflate overload ends in bind, which resolves the
 * views by ID in a fixed order. If all are found, bind wraps them with the LinearLayout root;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemSearchStoreResultServListBinding implements ViewBinding {
  /**
   * Private root, available through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvIsDiscount;

  @NonNull
  public final TextView tvServMarkPrice;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvServPrice;

  private ItemSearchStoreResultServListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvIsDiscount, @NonNull TextView tvServMarkPrice,
      @NonNull TextView tvServName, @NonNull TextView tvServPrice) {
    this.rootView = rootView;
    this.tvIsDiscount = tvIsDiscount;
    this.tvServMarkPrice = tvServMarkPrice;
    this.tvServName = tvServName;
    this.tvServPrice = tvServPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchStoreResultServListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchStoreResultServListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding by hand after inflating means attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_search_store_result_serv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchStoreResultServListBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order tv_isDiscount, tv_servMarkPrice, tv_servName, tv_servPrice; the first null
    // exits the block with id set to that ID.
    missingId: {
      id = R.id.tv_isDiscount;
      ShapeTextView tvIsDiscount = (ShapeTextView) rootView.findViewById(id);
      if (tvIsDiscount == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemSearchStoreResultServListBinding((LinearLayout) rootView, tvIsDiscount,
          tvServMarkPrice, tvServName, tvServPrice);
    }
    // Example: with only tv_servPrice absent, the message ends with the name of R.id.tv_servPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
