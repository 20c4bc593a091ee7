/*
 * Holds the views of one item_share_sheet_dialog_list row: a LinearLayout root with an ImageView
 * whose id is resId and a TextView tv_name. bind looks both up under the given root. The inflate
 * overloads reach bind after inflating that layout and optionally attaching it to a parent.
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

public final class ItemShareSheetDialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView resId;

  @NonNull
  public final TextView tvName;

  private ItemShareSheetDialogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView resId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.resId = resId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSheetDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSheetDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent from the one-argument overload means no layout params are taken from a parent
    // and nothing is attached.
    View root = inflater.inflate(R.layout.item_share_sheet_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSheetDialogListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id.
    int id;
    // resId is checked before tv_name, so when the image is missing the block exits before tv_name
    // is looked up. getResourceName turns the stored id into a package:type/entry string for the
    // message.
    missingId: {
      id = R.id.resId;
      ImageView resId = rootView.findViewById(id);
      if (resId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareSheetDialogListBinding((LinearLayout) rootView, resId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
