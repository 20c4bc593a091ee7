/*
 * Gives typed access to every id-bearing view of the order detail layout, so callers do not repeat
 * findViewById lookups. inflate builds R.layout.activity_order_detail and hands the root to bind.
 * bind looks up twenty-three child views in a fixed order and stops at the first one that is not
 * found. Only when all of them are found does it call the private constructor, so every public
 * field of a returned instance is non-null. The root is cast to RelativeLayout, so the layout's
 * top element must be that type or binding fails with a ClassCastException.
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

/**
 * The constructor is private, so instances come only from bind; each field is final and set once.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed only through getRoot; it is what gets passed to
   * setContentView or added to a parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivQrCodeStr;

  @NonNull
  public final ImageView ivServImg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOrdStatus;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvCancelBtn;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final ShapeTextView tvDelBtn;

  @NonNull
  public final ShapeTextView tvMap;

  @NonNull
  public final TextView tvOrdAmt;

  @NonNull
  public final TextView tvOrdStatusName;

  @NonNull
  public final ShapeTextView tvPayBtn;

  @NonNull
  public final ShapeTextView tvRemarkBtn;

  @NonNull
  public final ShapeTextView tvServBtn;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvServNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView tvUseBtn;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVerifyCode;

  /**
   * Receives views that bind has already checked for null and stores them unchanged. The argument
   * order must match the call in bind, because many parameters share a type and a swapped pair
   * would still compile.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivQrCodeStr, @NonNull ImageView ivServImg, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOrdStatus, @NonNull LinearLayout llQrCode, @NonNull RecyclerView rv,
      @NonNull ShapeTextView tvCancelBtn, @NonNull TextView tvCancelTime,
      @NonNull ShapeTextView tvDelBtn, @NonNull ShapeTextView tvMap, @NonNull TextView tvOrdAmt,
      @NonNull TextView tvOrdStatusName, @NonNull ShapeTextView tvPayBtn,
      @NonNull ShapeTextView tvRemarkBtn, @NonNull ShapeTextView tvServBtn,
      @NonNull TextView tvServName, @NonNull TextView tvServNum, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull ShapeTextView tvUseBtn, @NonNull TextView tvVerify,
      @NonNull TextView tvVerifyCode) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivQrCodeStr = ivQrCodeStr;
    this.ivServImg = ivServImg;
    this.llBottom = llBottom;
    this.llOrdStatus = llOrdStatus;
    this.llQrCode = llQrCode;
    this.rv = rv;
    this.tvCancelBtn = tvCancelBtn;
    this.tvCancelTime = tvCancelTime;
    this.tvDelBtn = tvDelBtn;
    this.tvMap = tvMap;
    this.tvOrdAmt = tvOrdAmt;
    this.tvOrdStatusName = tvOrdStatusName;
    this.tvPayBtn = tvPayBtn;
    this.tvRemarkBtn = tvRemarkBtn;
    this.tvServBtn = tvServBtn;
    this.tvServName = tvServName;
    this.tvServNum = tvServNum;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvUseBtn = tvUseBtn;
    this.tvVerify = tvVerify;
    this.tvVerifyCode = tvVerifyCode;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowing the View return type of the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root element produce no layout params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and the
    // returned view is the layout root rather than the parent. The explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a view whose subtree contains all of these ids, for example the root produced
   * by inflate above.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every missing view: any break skips the return and
    // goes to the error path with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      // A null means the id is absent from the subtree; the later lookups are skipped, so only the
      // first missing view is reported.
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_qrCodeStr;
      ImageView ivQrCodeStr = rootView.findViewById(id);
      if (ivQrCodeStr == null) {
        break missingId;
      }

      id = R.id.iv_servImg;
      ImageView ivServImg = rootView.findViewById(id);
      if (ivServImg == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_ordStatus;
      LinearLayout llOrdStatus = rootView.findViewById(id);
      if (llOrdStatus == null) {
        break missingId;
      }

      id = R.id.ll_qrCode;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel_btn;
      ShapeTextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tv_cancelTime;
      TextView tvCancelTime = rootView.findViewById(id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_del_btn;
      ShapeTextView tvDelBtn = rootView.findViewById(id);
      if (tvDelBtn == null) {
        break missingId;
      }

      id = R.id.tv_map;
      ShapeTextView tvMap = rootView.findViewById(id);
      if (tvMap == null) {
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

      id = R.id.tv_pay_btn;
      ShapeTextView tvPayBtn = rootView.findViewById(id);
      if (tvPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_remark_btn;
      ShapeTextView tvRemarkBtn = rootView.findViewById(id);
      if (tvRemarkBtn == null) {
        break missingId;
      }

      id = R.id.tv_serv_btn;
      ShapeTextView tvServBtn = rootView.findViewById(id);
      if (tvServBtn == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_servNum;
      TextView tvServNum = rootView.findViewById(id);
      if (tvServNum == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_use_btn;
      ShapeTextView tvUseBtn = rootView.findViewById(id);
      if (tvUseBtn == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_verifyCode;
      TextView tvVerifyCode = rootView.findViewById(id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, ivIcon, ivQrCodeStr,
          ivServImg, llBottom, llOrdStatus, llQrCode, rv, tvCancelBtn, tvCancelTime, tvDelBtn,
          tvMap, tvOrdAmt, tvOrdStatusName, tvPayBtn, tvRemarkBtn, tvServBtn, tvServName,
          tvServNum, tvShopName, tvTime, tvUseBtn, tvVerify, tvVerifyCode);
    }
    // Converts the int id into its full resource name, of the form package:id/entry, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_map were absent, the first ten lookups would succeed, the eleventh would
    // break out, and the message would end with the tv_map resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
