/*
 * Binds the order-list item layout to typed view references. inflate builds the view tree from the
 * b_item_order_list resource, and bind then looks up ten required children by id. bind builds the
 * binding only when every one of them is found, so all public fields are non-null. Both inflate
 * overloads end in bind, so the same presence checks apply whether a caller inflates a new tree or
 * binds an existing one.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class BItemOrderListBinding implements ViewBinding {
  /**
   * The root is typed as ShapeLinearLayout, so bind casts the supplied view and throws
   * ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOrdId;

  @NonNull
  public final TextView tvOrdStatusName;

  @NonNull
  public final TextView tvPayAmt;

  /**
   * tvServImg is an ImageView in both the lookup and the constructor, so it takes image calls
   * rather than setText.
   */
  @NonNull
  public final ImageView tvServImg;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvServNum;

  @NonNull
  public final TextView tvVerifyTime;

  private BItemOrderListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvCreateTime, @NonNull TextView tvNickName, @NonNull TextView tvOrdId,
      @NonNull TextView tvOrdStatusName, @NonNull TextView tvPayAmt, @NonNull ImageView tvServImg,
      @NonNull TextView tvServName, @NonNull TextView tvServNum, @NonNull TextView tvVerifyTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCreateTime = tvCreateTime;
    this.tvNickName = tvNickName;
    this.tvOrdId = tvOrdId;
    this.tvOrdStatusName = tvOrdStatusName;
    this.tvPayAmt = tvPayAmt;
    this.tvServImg = tvServImg;
    this.tvServName = tvServName;
    this.tvServNum = tvServNum;
    this.tvVerifyTime = tvVerifyTime;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while this method
    // keeps control of attachment. The view is added explicitly below only when asked.
    View root = inflater.inflate(R.layout.b_item_order_list, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BItemOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out to the throw below, with id still naming the missing view. For
    // example, if tv_payAmt is absent, the first five lookups succeed, id is left at
    // R.id.tv_payAmt, and the message names that resource.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_ordId;
      TextView tvOrdId = rootView.findViewById(id);
      if (tvOrdId == null) {
        break missingId;
      }

      id = R.id.tv_ordStatusName;
      TextView tvOrdStatusName = rootView.findViewById(id);
      if (tvOrdStatusName == null) {
        break missingId;
      }

      id = R.id.tv_payAmt;
      TextView tvPayAmt = rootView.findViewById(id);
      if (tvPayAmt == null) {
        break missingId;
      }

      id = R.id.tv_servImg;
      ImageView tvServImg = rootView.findViewById(id);
      if (tvServImg == null) {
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

      id = R.id.tv_verifyTime;
      TextView tvVerifyTime = rootView.findViewById(id);
      if (tvVerifyTime == null) {
        break missingId;
      }

      // The cast runs after all lookups, so a wrong root type surfaces as ClassCastException only
      // once every child has been found.
      return new BItemOrderListBinding((ShapeLinearLayout) rootView, ivAvatar, tvCreateTime,
          tvNickName, tvOrdId, tvOrdStatusName, tvPayAmt, tvServImg, tvServName, tvServNum,
          tvVerifyTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
