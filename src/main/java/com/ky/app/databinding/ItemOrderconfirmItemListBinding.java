/*
 * Gives typed access to the four child views of the item_orderconfirm_item_list layout: ivCheckbox
 * and the text views tvItemName, tvItemDesc and tvItemAmt, under a ShapeLinearLayout root. The
 * inflate overloads create the layout, attach it manually only on request, and hand the root to
 * bind, which finds all four children or throws naming the first absent id.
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

public final class ItemOrderconfirmItemListBinding implements ViewBinding {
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

  private ItemOrderconfirmItemListBinding(@NonNull ShapeLinearLayout rootView,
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
  public static ItemOrderconfirmItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderconfirmItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps the return value the new root rather than parent, which
    // bind requires; a true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_orderconfirm_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderconfirmItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run as ivCheckbox, tvItemAmt, tvItemDesc, tvItemName; if tv_itemDesc were absent,
    // the first two would succeed, id would still hold R.id.tv_itemDesc when the block is left,
    // and that name is reported.
    missingId: {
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

      // Reached only with four non-null views, matching the @NonNull fields.
      return new ItemOrderconfirmItemListBinding((ShapeLinearLayout) rootView, ivCheckbox,
          tvItemAmt, tvItemDesc, tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
