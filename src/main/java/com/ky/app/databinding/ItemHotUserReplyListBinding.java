/*
 * Holds typed references to the root LinearLayout and the eight children of the
 * item_hot_user_reply_list layout. An instance comes either from inflate, which builds the tree
 * and can add it to a parent, or straight from bind for a tree that already exists. In both cases
 * bind finds every child before the private constructor stores them.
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

public final class ItemHotUserReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTa;

  @NonNull
  public final TextView tvReplyTime;

  private ItemHotUserReplyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvAddressName, @NonNull TextView tvCollapse, @NonNull TextView tvMore,
      @NonNull TextView tvNickName, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTa,
      @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAddressName = tvAddressName;
    this.tvCollapse = tvCollapse;
    this.tvMore = tvMore;
    this.tvNickName = tvNickName;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTa = tvReplyTa;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotUserReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root whose layout_* attributes have no parent LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotUserReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the item root. With attachToParent true the root is
    // added by hand, and a null parent then makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_user_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotUserReplyListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup skip straight to the throw, with id still set to
    // the failing ID; the success path returns from inside the block.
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

      id = R.id.tv_collapse;
      TextView tvCollapse = rootView.findViewById(id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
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

      id = R.id.tv_replyTa;
      TextView tvReplyTa = rootView.findViewById(id);
      if (tvReplyTa == null) {
        break missingId;
      }

      id = R.id.tv_replyTime;
      TextView tvReplyTime = rootView.findViewById(id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // Narrowing the root to LinearLayout throws ClassCastException if bind was handed a view of
      // another type.
      return new ItemHotUserReplyListBinding((LinearLayout) rootView, ivAvatar, tvAddressName,
          tvCollapse, tvMore, tvNickName, tvReplyContent, tvReplyTa, tvReplyTime);
    }
    // Builds the message from the resource name, which shows which layout lacks the view more
    // clearly than the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
