/*
 * Holds the views of the item_change_sex_list layout: a LinearLayout root, an ImageView and a
 * TextView. Both inflate overloads build the view tree and hand it to bind. A tree inflated
 * elsewhere can be passed to bind directly. bind finds each child by id and throws if one is
 * absent, so a returned binding has every field set.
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

public final class ItemChangeSexListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSexName;

  private ItemChangeSexListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull TextView tvSexName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvSexName = tvSexName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSexListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSexListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that bind receives the layout root itself. When
    // attachToParent is true the root is added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_change_sex_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeSexListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the return and falls through to
    // the error path below.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_sex_name;
      TextView tvSexName = rootView.findViewById(id);
      if (tvSexName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root has another type throws
      // ClassCastException even when both children are found.
      return new ItemChangeSexListBinding((LinearLayout) rootView, ivSelect, tvSexName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
