/*
 * Wraps the item_hot_brand_list layout, a ShapeLinearLayout root holding an ImageView and two
 * TextViews. Both inflate overloads end in bind, which looks up the three children by id under the
 * root in a fixed order and builds the binding only when each one exists. The fields are final, so
 * a binding keeps pointing at the same views for its whole life.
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

public final class ItemHotBrandListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvBrandDesc;

  @NonNull
  public final TextView tvBrandName;

  private ItemHotBrandListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvBrandDesc, @NonNull TextView tvBrandName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBrandDesc = tvBrandDesc;
    this.tvBrandName = tvBrandName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's own layout_ attributes are ignored and
    // attaching is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the layout params; the view is attached by addView below
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotBrandListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Because lookups run in order, a layout missing both tv_brandDesc and tv_brandName reports
      // only tv_brandDesc.
      id = R.id.tv_brandDesc;
      TextView tvBrandDesc = rootView.findViewById(id);
      if (tvBrandDesc == null) {
        break missingId;
      }

      id = R.id.tv_brandName;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      // The root is cast to ShapeLinearLayout; a view of another type throws ClassCastException
      // here.
      return new ItemHotBrandListBinding((ShapeLinearLayout) rootView, ivImage, tvBrandDesc,
          tvBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
