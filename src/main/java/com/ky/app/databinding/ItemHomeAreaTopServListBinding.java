/*
 * Binds the item_home_area_top_serv_list layout, a LinearLayout root holding one ShapeTextView and
 * three TextViews. Both inflate overloads funnel into bind, which finds each child by id beneath
 * the root and returns a binding only once all four are found. Otherwise it throws with the
 * resource name of the first id that was not found. Each instance refers only to the view tree it
 * was bound from.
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

public final class ItemHomeAreaTopServListBinding implements ViewBinding {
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

  private ItemHomeAreaTopServListBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeAreaTopServListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no layout params taken from one, so it must be attached
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAreaTopServListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params during inflation; attaching is done separately
    // below, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_area_top_serv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAreaTopServListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_isDiscount;
      // The found view is cast to ShapeTextView on assignment, so a same-id view of another type
      // throws ClassCastException instead of breaking out.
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

      // Casting to LinearLayout requires the bound root to be exactly that kind of view; another
      // root type throws here.
      return new ItemHomeAreaTopServListBinding((LinearLayout) rootView, tvIsDiscount,
          tvServMarkPrice, tvServName, tvServPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
