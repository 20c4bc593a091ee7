/*
 * Wraps the item_hot_reply_list layout, a LinearLayout root with ten child views including a
 * nested RecyclerView, in a holder whose final fields give direct typed access to each child.
 * inflate creates the view tree and passes it to bind. bind can also be called on a tree inflated
 * elsewhere, and it checks every ID before anything is constructed, so a returned holder never has
 * a null field.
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

public final class ItemHotReplyListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RecyclerView rvUserReplyList;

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

  private ItemHotReplyListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivDel, @NonNull RecyclerView rvUserReplyList,
      @NonNull TextView tvAddressName, @NonNull TextView tvCollapse, @NonNull TextView tvMore,
      @NonNull TextView tvNickName, @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTa,
      @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDel = ivDel;
    this.rvUserReplyList = rvUserReplyList;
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
  public static ItemHotReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for LayoutParams and never attaches itself. Attaching is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotReplyListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always holds the ID that failed when control leaves the
    // block by break.
    int id;
    // Ten lookups run in a fixed order, and the first null jumps to the throw. So a layout missing
    // both tv_more and tv_replyTa reports only tv_more.
    missingId: {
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

      // Reached only when all ten lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemHotReplyListBinding((LinearLayout) rootView, ivAvatar, ivDel,
          rvUserReplyList, tvAddressName, tvCollapse, tvMore, tvNickName, tvReplyContent, tvReplyTa,
          tvReplyTime);
    }
    // A missing child is reported as a NullPointerException carrying the full resource name of
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
