/*
 * Binds the item_hot_detail_reply_list layout: a LinearLayout root holding two ImageViews, a
 * nested RecyclerView, a ShapeFrameLayout and six TextViews. Both inflate overloads inflate the
 * layout and hand it to bind, so all instances come from the same lookups. bind resolves the ten
 * children one id at a time in a fixed order and calls the private constructor only when every one
 * is found. The final fields keep a binding tied to the single view tree it was built from, so the
 * same views are reused whenever that tree is reused.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.ky.app.R;

public final class ItemHotDetailReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView rvUserReplyList;

  @NonNull
  public final ShapeFrameLayout sfChild;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvLikeTotal;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvReplyTotal;

  private ItemHotDetailReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivDel,
      @NonNull RecyclerView rvUserReplyList, @NonNull ShapeFrameLayout sfChild,
      @NonNull TextView tvAddressName, @NonNull TextView tvLikeTotal, @NonNull TextView tvNickName,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTime,
      @NonNull TextView tvReplyTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.rvUserReplyList = rvUserReplyList;
    this.sfChild = sfChild;
    this.tvAddressName = tvAddressName;
    this.tvLikeTotal = tvLikeTotal;
    this.tvNickName = tvNickName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTime = tvReplyTime;
    this.tvReplyTotal = tvReplyTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotDetailReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied and the returned view is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDetailReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens in the explicit
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_detail_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDetailReplyListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names: if both iv_avatar and
      // tv_replyTotal are absent, only iv_avatar is reported.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.rv_userReplyList;
      RecyclerView rvUserReplyList = rootView.findViewById(id);
      if (rvUserReplyList == null) {
        break missingId;
      }

      id = R.id.sf_child;
      // The found view is cast to ShapeFrameLayout on assignment, so a view with this id but
      // another type throws ClassCastException instead of breaking out.
      ShapeFrameLayout sfChild = rootView.findViewById(id);
      if (sfChild == null) {
        break missingId;
      }

      id = R.id.tv_addressName;
      TextView tvAddressName = rootView.findViewById(id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_likeTotal;
      TextView tvLikeTotal = rootView.findViewById(id);
      if (tvLikeTotal == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_replyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_replyTime;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_replyTotal;
      TextView tvReplyTotal = rootView.findViewById(id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; a root of another type fails here even after all ten
      // lookups succeeded.
      return new ItemHotDetailReplyListBinding((LinearLayout) rootView, ivAvatar, ivDel,
          rvUserReplyList, sfChild, tvAddressName, tvLikeTotal, tvNickName, tvReplyContent,
          tvReplyTime, tvReplyTotal);
    }
    // getResourceName maps the stored int back to its package:type/entry name, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
