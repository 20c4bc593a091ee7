/*
 * Wraps the item_store_list_serv_list layout in a typed holder. Either inflate overload creates
 * the view tree and hands it to bind. bind looks up the four child views by id and fails on the
 * first one that is absent. The resulting object keeps the root LinearLayout plus a final
 * reference to each child, so callers reach the views through fields instead of repeating lookups.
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

public final class ItemStoreListServListBinding implements ViewBinding {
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

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemStoreListServListBinding(@NonNull LinearLayout rootView,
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
  public static ItemStoreListServListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreListServListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters to the
    // inflated root. The addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_list_serv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreListServListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. For example, a missing tv_servMarkPrice stops the block there, and tv_servName is
    // never searched.
    missingId: {
      id = R.id.tv_isDiscount;
      ShapeTextView tvIsDiscount = rootView.findViewById(id);
      if (tvIsDiscount == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemStoreListServListBinding((LinearLayout) rootView, tvIsDiscount,
          tvServMarkPrice, tvServName, tvServPrice);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
