/*
 * Binds the item_vouch_dialog_list layout, whose root is a RelativeLayout, to six typed child
 * references: a checkbox image, a middle LinearLayout and four text views, one of them a
 * ShapeTextView. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind throws before any object exists if a child id is absent, so every field of a
 * returned instance is non-null.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemVouchDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvEffEndTime;

  @NonNull
  public final TextView tvVouchAmt;

  @NonNull
  public final ShapeTextView tvVouchDesc;

  @NonNull
  public final TextView tvVouchName;

  private ItemVouchDialogListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckbox,
      @NonNull LinearLayout llMid, @NonNull TextView tvEffEndTime, @NonNull TextView tvVouchAmt,
      @NonNull ShapeTextView tvVouchDesc, @NonNull TextView tvVouchName) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.llMid = llMid;
    this.tvEffEndTime = tvEffEndTime;
    this.tvVouchAmt = tvVouchAmt;
    this.tvVouchDesc = tvVouchDesc;
    this.tvVouchName = tvVouchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to the constructor, which is the same view that inflate
    // created or that the caller handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemVouchDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not built
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVouchDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vouch_dialog_list, parent, false);
    // Attaches only after inflation has finished, so the view enters the parent carrying the
    // parameters derived from it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVouchDialogListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Whichever id fails first is the one reported, and later children
    // are not searched.
    missingId: {
      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = rootView.findViewById(id);
      if (llMid == null) {
        break missingId;
      }

      id = R.id.tv_effEndTime;
      TextView tvEffEndTime = rootView.findViewById(id);
      if (tvEffEndTime == null) {
        break missingId;
      }

      id = R.id.tv_vouchAmt;
      TextView tvVouchAmt = rootView.findViewById(id);
      if (tvVouchAmt == null) {
        break missingId;
      }

      id = R.id.tv_vouchDesc;
      ShapeTextView tvVouchDesc = rootView.findViewById(id);
      if (tvVouchDesc == null) {
        break missingId;
      }

      id = R.id.tv_vouchName;
      TextView tvVouchName = rootView.findViewById(id);
      if (tvVouchName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the root to be a
      // RelativeLayout.
      return new ItemVouchDialogListBinding((RelativeLayout) rootView, ivCheckbox, llMid,
          tvEffEndTime, tvVouchAmt, tvVouchDesc, tvVouchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name has the form package:id/entry, so a layout without ll_mid yields a message
    // ending in id/ll_mid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
