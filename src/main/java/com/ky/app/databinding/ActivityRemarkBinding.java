/*
 * Gives typed access to the views of the activity_remark layout, which includes an EditText, a
 * ScaleRatingBar and a RecyclerView under a RelativeLayout root. inflate inflates the layout,
 * optionally adds it to a parent, and passes it to bind. bind looks up each view by ID in
 * alphabetical order and builds the instance through the private constructor only when none is
 * missing. Otherwise it throws a NullPointerException with the resource name of the first absent
 * ID, so callers never see a half-filled binding.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.willy.ratingbar.ScaleRatingBar;

public final class ActivityRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final ImageView ivServImg;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Declared with the ScaleRatingBar type, so the view under srb must be that class or a subclass
   * of it; otherwise the cast in bind fails with ClassCastException.
   */
  @NonNull
  public final ScaleRatingBar srb;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVerifyTime;

  /**
   * Callers cannot construct this directly; its only call is at the end of bind, after every
   * lookup has returned a non-null view.
   */
  private ActivityRemarkBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivCheckbox, @NonNull ImageView ivServImg, @NonNull LinearLayout llCb,
      @NonNull RecyclerView recyclerview, @NonNull ScaleRatingBar srb,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvNum, @NonNull TextView tvServName,
      @NonNull TextView tvShopName, @NonNull TextView tvVerifyTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCheckbox = ivCheckbox;
    this.ivServImg = ivServImg;
    this.llCb = llCb;
    this.recyclerview = recyclerview;
    this.srb = srb;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvServName = tvServName;
    this.tvShopName = tvShopName;
    this.tvVerifyTime = tvVerifyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; attachToParent is false, so the null parent is never
   * dereferenced.
   */
  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root rather than parent;
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed check breaks out of this block and skips the constructor call, and id keeps the
    // value that failed: for example, a missing tv_num leaves id equal to R.id.tv_num.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = (ImageView) rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_servImg;
      ImageView ivServImg = (ImageView) rootView.findViewById(id);
      if (ivServImg == null) {
        break missingId;
      }

      id = R.id.ll_cb;
      LinearLayout llCb = (LinearLayout) rootView.findViewById(id);
      if (llCb == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srb;
      ScaleRatingBar srb = (ScaleRatingBar) rootView.findViewById(id);
      if (srb == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = (ShapeTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = (TextView) rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = (TextView) rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_verifyTime;
      TextView tvVerifyTime = (TextView) rootView.findViewById(id);
      if (tvVerifyTime == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's RelativeLayout root, not a child
      // inside it.
      return new ActivityRemarkBinding((RelativeLayout) rootView, etContent, ivCheckbox, ivServImg,
          llCb, recyclerview, srb, tvConfirm, tvNum, tvServName, tvShopName, tvVerifyTime);
    }
    // getResourceName throws Resources.NotFoundException for an unknown ID; every value id takes
    // here comes from R.id, so the name is that of the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
