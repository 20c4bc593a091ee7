/*
 * Inflates or wraps the item_hot_detail_user_reply_list layout and exposes its root LinearLayout
 * and seven child views as typed final fields, so callers look each view up once instead of
 * calling findViewById again and again. Both inflate overloads lead into bind, which finds every
 * child and then either builds the holder through the private constructor or throws, naming the
 * first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ItemHotDetailUserReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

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

  private ItemHotDetailUserReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull TextView tvAddressName, @NonNull TextView tvLikeTotal,
      @NonNull TextView tvNickName, @NonNull TextView tvReplyContent,
      @NonNull TextView tvReplyTime, @NonNull TextView tvReplyTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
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
  public static ItemHotDetailUserReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotDetailUserReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams for the root from its layout
    // attributes, while false keeps the call returning the item root itself. Adding to the parent
    // happens below only on request, and in that case a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_detail_user_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotDetailUserReplyListBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so that, after a break, the message below names the view
    // that was not found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw. Lookups run in a fixed order,
    // so if several views are missing, only the first one is reported.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new ItemHotDetailUserReplyListBinding((LinearLayout) rootView, ivAvatar,
          tvAddressName, tvLikeTotal, tvNickName, tvReplyContent, tvReplyTime, tvReplyTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
