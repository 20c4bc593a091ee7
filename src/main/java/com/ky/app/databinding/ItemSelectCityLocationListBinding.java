/*
 * Binds an ImageView and a TextView from R.layout.item_select_city_location_list to final fields.
 * Inflating leads to bind, which throws a NullPointerException with the resource name of the first
 * ID it cannot find.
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

import com.ky.app.R;

public final class ItemSelectCityLocationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvCityName;

  private ItemSelectCityLocationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater drops the root's layout_* attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually afterwards; a null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.item_select_city_location_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityLocationListBinding bind(@NonNull View rootView) {
    int id;
    // iv_select is looked up before tv_cityName; if both are missing, only iv_select is reported.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_cityName;
      TextView tvCityName = (TextView) rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new ItemSelectCityLocationListBinding((LinearLayout) rootView, ivSelect, tvCityName);
    }
    // Resolves the numeric ID left by the failed step into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
