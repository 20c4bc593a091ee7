/*
 * Provides typed access to the item_home_jy_list layout: a LinearLayout root with an ImageView, a
 * TextView and a plain View. Callers reach bind either directly or through one of the two inflate
 * overloads, which inflate the layout first. bind checks the three ids in turn and creates the
 * binding only after all are present, so its fields are never null.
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

public final class ItemHomeJyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLeftW;

  private ItemHomeJyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvName, @NonNull View viewLeftW) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.viewLeftW = viewLeftW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into params and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView below runs only when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_home_jy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJyListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_left_w;
      // viewLeftW is typed as a plain View, so this lookup can fail only when the id is absent,
      // never through a type mismatch.
      View viewLeftW = rootView.findViewById(id);
      if (viewLeftW == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException after
      // all three lookups succeeded.
      return new ItemHomeJyListBinding((LinearLayout) rootView, ivImage, tvName, viewLeftW);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
