/*
 * Binds the verify-order list item layout and exposes fifteen view fields plus the root. inflate
 * builds the tree from b_item_verify_order_list and passes it to bind. bind finds fourteen of the
 * views with findViewById, in field order, and stops at the first one that is missing. The
 * fifteenth, llItem, is not looked up at all: it is the root itself. The binding is built only
 * after every lookup succeeds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class BItemVerifyOrderListBinding implements ViewBinding {
  /**
   * rootView and llItem end up holding the same LinearLayout object, so changes made through
   * either one affect the whole item.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivSerImg;

  @NonNull
  public final LinearLayout llFjServ;

  /**
   * Not looked up by id: bind assigns the root view here, so this field can never trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSubItem;

  /**
   * bind returns the nested list with neither an adapter nor a layout manager set. Whoever uses
   * the binding has to attach both before it shows any items.
   */
  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvArvTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrdAmt;

  @NonNull
  public final TextView tvOrdId;

  @NonNull
  public final TextView tvOrdTime;

  @NonNull
  public final TextView tvProNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSerName;

  private BItemVerifyOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivSerImg, @NonNull LinearLayout llFjServ,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llSubItem,
      @NonNull RecyclerView rvItemList, @NonNull TextView tvArvTime, @NonNull TextView tvNickName,
      @NonNull TextView tvOrdAmt, @NonNull TextView tvOrdId, @NonNull TextView tvOrdTime,
      @NonNull TextView tvProNum, @NonNull TextView tvRemark, @NonNull TextView tvSerName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCheckbox = ivCheckbox;
    this.ivSerImg = ivSerImg;
    this.llFjServ = llFjServ;
    this.llItem = llItem;
    this.llSubItem = llSubItem;
    this.rvItemList = rvItemList;
    this.tvArvTime = tvArvTime;
    this.tvNickName = tvNickName;
    this.tvOrdAmt = tvOrdAmt;
    this.tvOrdId = tvOrdId;
    this.tvOrdTime = tvOrdTime;
    this.tvProNum = tvProNum;
    this.tvRemark = tvRemark;
    this.tvSerName = tvSerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BItemVerifyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BItemVerifyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply layout params. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.b_item_verify_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BItemVerifyOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // For example, if ll_sub_item is absent, the four earlier checks pass, id holds
    // R.id.ll_sub_item, and the thrown message names that resource.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_serImg;
      ImageView ivSerImg = rootView.findViewById(id);
      if (ivSerImg == null) {
        break missingId;
      }

      id = R.id.ll_fj_serv;
      LinearLayout llFjServ = rootView.findViewById(id);
      if (llFjServ == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with a missing-view error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_sub_item;
      LinearLayout llSubItem = rootView.findViewById(id);
      if (llSubItem == null) {
        break missingId;
      }

      id = R.id.rv_itemList;
      RecyclerView rvItemList = rootView.findViewById(id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_arvTime;
      TextView tvArvTime = rootView.findViewById(id);
      if (tvArvTime == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_ordAmt;
      TextView tvOrdAmt = rootView.findViewById(id);
      if (tvOrdAmt == null) {
        break missingId;
      }

      id = R.id.tv_ordId;
      TextView tvOrdId = rootView.findViewById(id);
      if (tvOrdId == null) {
        break missingId;
      }

      id = R.id.tv_ordTime;
      TextView tvOrdTime = rootView.findViewById(id);
      if (tvOrdTime == null) {
        break missingId;
      }

      id = R.id.tv_proNum;
      TextView tvProNum = rootView.findViewById(id);
      if (tvProNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_serName;
      TextView tvSerName = rootView.findViewById(id);
      if (tvSerName == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups succeeded. The root is passed twice, once
      // as rootView and once as llItem.
      return new BItemVerifyOrderListBinding((LinearLayout) rootView, ivAvatar, ivCheckbox, ivSerImg,
          llFjServ, llItem, llSubItem, rvItemList, tvArvTime, tvNickName, tvOrdAmt, tvOrdId,
          tvOrdTime, tvProNum, tvRemark, tvSerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
