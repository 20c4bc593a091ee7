/*
 * Binds the item_filter_province layout. The root LinearLayout is exposed both by getRoot and by
 * llBg, and one TextView is bound. bind does a single lookup, for tv_name, so it uses a plain if
 * and throw instead of a labelled block.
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

import com.ky.app.R;

public final class ItemFilterProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvName;

  private ItemFilterProvinceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives it directly. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_filter_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterProvinceBinding bind(@NonNull View rootView) {
    // llBg is the root itself cast to LinearLayout, not a child found by id. A root of another
    // type throws ClassCastException before tv_name is searched.
    LinearLayout llBg = (LinearLayout) rootView;

    int id = R.id.tv_name;
    TextView tvName = rootView.findViewById(id);
    if (tvName == null) {
      // The int id is turned into a full name such as package:id/tv_name for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and llBg are the same object here, so the binding holds that view in two fields.
    return new ItemFilterProvinceBinding((LinearLayout) rootView, llBg, tvName);
  }
}
