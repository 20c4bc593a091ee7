/*
 * Binds one row of the shp_item_verify_order_list layout: a ShapeLinearLayout root with a checkbox
 * image and three text views for an item's name, description and amount. Inflation and binding are
 * separate, so a row view that already exists can be bound directly with bind. bind resolves all
 * four children before constructing the binding, so a returned instance never holds a null field.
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
import com.ky.app.R;

public final class ShpItemVerifyOrderListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvItemAmt;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  private ShpItemVerifyOrderListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvItemAmt, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvItemAmt = tvItemAmt;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShpItemVerifyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShpItemVerifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is dereferenced to add the
    // root.
    View root = inflater.inflate(R.layout.shp_item_verify_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShpItemVerifyOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is iv_checkbox, tv_itemAmt, tv_itemDesc, tv_itemName. The first null breaks
      // out, and getResourceName turns that id into the full resource name used in the exception
      // message.
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_itemAmt;
      TextView tvItemAmt = rootView.findViewById(id);
      if (tvItemAmt == null) {
        break missingId;
      }

      id = R.id.tv_itemDesc;
      TextView tvItemDesc = rootView.findViewById(id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_itemName;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ShpItemVerifyOrderListBinding((ShapeLinearLayout) rootView, ivCheckbox, tvItemAmt,
          tvItemDesc, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
