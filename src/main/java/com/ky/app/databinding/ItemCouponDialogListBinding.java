/*
 * Collects the seven views of the item_coupon_dialog_list layout. These are a RelativeLayout root,
 * a LinearLayout, three TextViews and two ShapeTextViews. The inflate overloads create the tree
 * and pass it to bind, and bind can also take a tree that was inflated elsewhere. bind looks the
 * six children up in a fixed order, stops at the first missing one and throws with that view's
 * resource name, so a returned binding holds no null fields.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemCouponDialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final TextView tvEffEndTime;

  @NonNull
  public final ShapeTextView tvGet;

  @NonNull
  public final TextView tvVouchAmt;

  @NonNull
  public final ShapeTextView tvVouchDesc;

  @NonNull
  public final TextView tvVouchName;

  private ItemCouponDialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llMid, @NonNull TextView tvEffEndTime, @NonNull ShapeTextView tvGet,
      @NonNull TextView tvVouchAmt, @NonNull ShapeTextView tvVouchDesc,
      @NonNull TextView tvVouchName) {
    this.rootView = rootView;
    this.llMid = llMid;
    this.tvEffEndTime = tvEffEndTime;
    this.tvGet = tvGet;
    this.tvVouchAmt = tvVouchAmt;
    this.tvVouchDesc = tvVouchDesc;
    this.tvVouchName = tvVouchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that LayoutInflater can build the root's layout params for that
    // container. Attaching is done separately below and calls parent.addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_coupon_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDialogListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The lookups run in the order written. If both tv_get and tv_vouchName are absent, only
    // tv_get is reported, because the block is left at the first failure.
    missingId: {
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

      id = R.id.tv_get;
      // findViewById's generic return is cast to ShapeTextView at this assignment. A view with
      // this id of a different class throws ClassCastException instead of breaking to the error
      // path.
      ShapeTextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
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

      // This line is reached only after all six lookups succeed. The constructor arguments are
      // positional, and several share the type TextView, so their order must match the
      // constructor's parameters.
      return new ItemCouponDialogListBinding((RelativeLayout) rootView, llMid, tvEffEndTime, tvGet,
          tvVouchAmt, tvVouchDesc, tvVouchName);
    }
    // getResourceName turns the int id into a full name of the form package:id/tv_vouchAmt for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
