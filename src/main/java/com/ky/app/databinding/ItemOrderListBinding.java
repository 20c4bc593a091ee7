/*
 * Gives typed access to the sixteen child views of the item_order_list layout, whose root is a
 * ShapeLinearLayout: two ImageViews, six ShapeTextViews and eight TextViews. Both inflate
 * overloads build the layout and pass its root to bind, which looks up every child by id and
 * throws if any is absent, so every binding that is returned has all its fields set. Callers keep
 * the binding and read the public final fields instead of searching the view tree again.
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
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivServImg;

  @NonNull
  public final ImageView ivYuyue;

  @NonNull
  public final ShapeTextView tvCelBtn;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final ShapeTextView tvDelOrderBtn;

  @NonNull
  public final ShapeTextView tvGoPayBtn;

  @NonNull
  public final ShapeTextView tvGoRemarkBtn;

  @NonNull
  public final ShapeTextView tvGoUseBtn;

  @NonNull
  public final TextView tvOrdStatusName;

  @NonNull
  public final TextView tvPayAmt;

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
  public final TextView tvYuyue;

  /**
   * Private, so instances come only from bind after all sixteen lookups have succeeded; it just
   * stores its arguments.
   */
  private ItemOrderListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivServImg,
      @NonNull ImageView ivYuyue, @NonNull ShapeTextView tvCelBtn, @NonNull TextView tvCreateTime,
      @NonNull ShapeTextView tvDelOrderBtn, @NonNull ShapeTextView tvGoPayBtn,
      @NonNull ShapeTextView tvGoRemarkBtn, @NonNull ShapeTextView tvGoUseBtn,
      @NonNull TextView tvOrdStatusName, @NonNull TextView tvPayAmt,
      @NonNull ShapeTextView tvServBtn, @NonNull TextView tvServName, @NonNull TextView tvServNum,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull TextView tvYuyue) {
    this.rootView = rootView;
    this.ivServImg = ivServImg;
    this.ivYuyue = ivYuyue;
    this.tvCelBtn = tvCelBtn;
    this.tvCreateTime = tvCreateTime;
    this.tvDelOrderBtn = tvDelOrderBtn;
    this.tvGoPayBtn = tvGoPayBtn;
    this.tvGoRemarkBtn = tvGoRemarkBtn;
    this.tvGoUseBtn = tvGoUseBtn;
    this.tvOrdStatusName = tvOrdStatusName;
    this.tvPayAmt = tvPayAmt;
    this.tvServBtn = tvServBtn;
    this.tvServName = tvServName;
    this.tvServNum = tvServNum;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvYuyue = tvYuyue;
  }

  /**
   * Narrows ViewBinding's View return type to ShapeLinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachToParent true
    // LayoutInflater.inflate returns the parent instead of the new root, and bind needs the root;
    // parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its id before searching, so a failed check that breaks out of this labeled
    // block leaves id naming the absent view; later ids are not checked, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.iv_servImg;
      // The found view is cast to the declared type, so a view with this id but another class
      // fails with ClassCastException instead of the missing-view error.
      ImageView ivServImg = rootView.findViewById(id);
      if (ivServImg == null) {
        break missingId;
      }

      id = R.id.iv_yuyue;
      ImageView ivYuyue = rootView.findViewById(id);
      if (ivYuyue == null) {
        break missingId;
      }

      id = R.id.tv_celBtn;
      ShapeTextView tvCelBtn = rootView.findViewById(id);
      if (tvCelBtn == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delOrderBtn;
      ShapeTextView tvDelOrderBtn = rootView.findViewById(id);
      if (tvDelOrderBtn == null) {
        break missingId;
      }

      id = R.id.tv_goPayBtn;
      ShapeTextView tvGoPayBtn = rootView.findViewById(id);
      if (tvGoPayBtn == null) {
        break missingId;
      }

      id = R.id.tv_goRemarkBtn;
      ShapeTextView tvGoRemarkBtn = rootView.findViewById(id);
      if (tvGoRemarkBtn == null) {
        break missingId;
      }

      id = R.id.tv_goUseBtn;
      ShapeTextView tvGoUseBtn = rootView.findViewById(id);
      if (tvGoUseBtn == null) {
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

      // For example, if the layout lacked tv_serv_btn, the ten lookups above would succeed, this
      // one would return null, and the throw below would name tv_serv_btn.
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

      id = R.id.tv_yuyue;
      TextView tvYuyue = rootView.findViewById(id);
      if (tvYuyue == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ShapeLinearLayout.
      return new ItemOrderListBinding((ShapeLinearLayout) rootView, ivServImg, ivYuyue, tvCelBtn,
          tvCreateTime, tvDelOrderBtn, tvGoPayBtn, tvGoRemarkBtn, tvGoUseBtn, tvOrdStatusName,
          tvPayAmt, tvServBtn, tvServName, tvServNum, tvShopName, tvTime, tvYuyue);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the missing view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
