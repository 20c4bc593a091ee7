/*
 * Holds typed references to an order-detail screen under a RelativeLayout root: two images, an
 * order-status LinearLayout, a RecyclerView, a ShapeTextView navigation control and seven
 * TextViews for order and service details. Both inflate overloads pass through bind, which
 * resolves the twelve ids in declaration order. The holder exists only when all twelve are
 * present, so every public field is non-null and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityBOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivServImg;

  @NonNull
  public final LinearLayout llOrdStatus;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvNavigation;

  @NonNull
  public final TextView tvOrdAmt;

  @NonNull
  public final TextView tvOrdStatusName;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvServStartTime;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVerify;

  private ActivityBOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivServImg, @NonNull LinearLayout llOrdStatus,
      @NonNull RecyclerView rv, @NonNull ShapeTextView tvNavigation,
      @NonNull TextView tvOrdAmt, @NonNull TextView tvOrdStatusName, @NonNull TextView tvProNum,
      @NonNull TextView tvServName, @NonNull TextView tvServStartTime,
      @NonNull TextView tvShopName, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivServImg = ivServImg;
    this.llOrdStatus = llOrdStatus;
    this.rv = rv;
    this.tvNavigation = tvNavigation;
    this.tvOrdAmt = tvOrdAmt;
    this.tvOrdStatusName = tvOrdStatusName;
    this.tvProNum = tvProNum;
    this.tvServName = tvServName;
    this.tvServStartTime = tvServStartTime;
    this.tvShopName = tvShopName;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was passed to bind; no new view is created per call.
    return rootView;
  }

  @NonNull
  public static ActivityBOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view yet; addView does the adding afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_b_order_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step sets id before the lookup, so breaking out carries the failing id to the throw.
    // For example, if rv is absent, ivIcon, ivServImg and llOrdStatus have already been found but
    // are dropped, and the message names rv.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_servImg;
      ImageView ivServImg = rootView.findViewById(id);
      if (ivServImg == null) {
        break missingId;
      }

      id = R.id.ll_ordStatus;
      LinearLayout llOrdStatus = rootView.findViewById(id);
      if (llOrdStatus == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_navigation;
      ShapeTextView tvNavigation = rootView.findViewById(id);
      if (tvNavigation == null) {
        break missingId;
      }

      id = R.id.tv_ordAmt;
      TextView tvOrdAmt = rootView.findViewById(id);
      if (tvOrdAmt == null) {
        break missingId;
      }

      id = R.id.tv_ordStatusName;
      TextView tvOrdStatusName = rootView.findViewById(id);
      if (tvOrdStatusName == null) {
        break missingId;
      }

      id = R.id.tv_proNum;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_servStartTime;
      TextView tvServStartTime = rootView.findViewById(id);
      if (tvServStartTime == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached after all twelve lookups succeed. The cast requires a RelativeLayout root, so a
      // view of another type fails with ClassCastException rather than the missing-view message.
      return new ActivityBOrderDetailBinding((RelativeLayout) rootView, ivIcon, ivServImg,
          llOrdStatus, rv, tvNavigation, tvOrdAmt, tvOrdStatusName, tvProNum, tvServName,
          tvServStartTime, tvShopName, tvVerify);
    }
    // Resolves the failed id to its package:id/entry name; for tv_verify, the last lookup, the
    // message ends with id/tv_verify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
