/*
 * Binds the order verification layout activity_b_verify_order, exposing a toolbar with back and
 * scan icons and a title, an avatar and nickname, a RecyclerView and a verify button. inflate
 * builds the layout and forwards the root to bind. bind looks up the eight children in order and
 * throws with the resource name of the first one it cannot find. A returned instance therefore has
 * every field set to a view from the bound tree.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityBVerifyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  /**
   * A RelativeLayout nested inside the root, kept separate from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvVerify;

  private ActivityBVerifyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivScan,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rv, @NonNull TextView tvNickName,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvVerify) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.rlToolbar = rlToolbar;
    this.rv = rv;
    this.tvNickName = tvNickName;
    this.tvTitle = tvTitle;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBVerifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBVerifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; only the explicit addView below attaches it, and only when
    // the caller asks for that.
    View root = inflater.inflate(R.layout.activity_b_verify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBVerifyOrderBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so rl_toolbar is found however
      // deeply the layout nests it.
      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      ShapeTextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout, or this cast throws ClassCastException even
      // after all lookups have succeeded.
      return new ActivityBVerifyOrderBinding((RelativeLayout) rootView, ivAvatar, ivBack, ivScan,
          rlToolbar, rv, tvNickName, tvTitle, tvVerify);
    }
    // Only reached through a break, so id names exactly one missing view even when several are
    // absent. For example, with iv_scan and rv both gone, only iv_scan is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
