/*
 * Turns the item_hot_list layout into a holder of twenty typed child views under a
 * ShapeLinearLayout root: image views, layouts, two RecyclerViews, a ScaleRatingBar, and plain and
 * shape text views. Callers get an instance either by inflating the layout through an inflate
 * overload or by calling bind on a view that is already inflated. Both paths end in bind, which
 * finds each child by ID and stops at the first one that is missing. All fields are final and set
 * once, so a holder stays tied to the view tree it was bound to.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemHotListBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed ShapeLinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final LinearLayout llShpReplyList;

  @NonNull
  public final RelativeLayout rlServName;

  @NonNull
  public final RelativeLayout rlShopName;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final ScaleRatingBar srbUserScore;

  @NonNull
  public final ShapeTextView tvDel;

  @NonNull
  public final ShapeTextView tvLikeFlag;

  @NonNull
  public final TextView tvLikeTotal;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final ShapeTextView tvReply;

  @NonNull
  public final TextView tvReplyTotal;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShpReply;

  /**
   * Private, because bind is the only caller and passes views it has already checked for null, in
   * declaration order.
   */
  private ItemHotListBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivRight1, @NonNull ImageView ivRight2,
      @NonNull LinearLayout llShpReplyList, @NonNull RelativeLayout rlServName,
      @NonNull RelativeLayout rlShopName, @NonNull RecyclerView rvImageList,
      @NonNull RecyclerView rvReplyList, @NonNull ScaleRatingBar srbUserScore,
      @NonNull ShapeTextView tvDel, @NonNull ShapeTextView tvLikeFlag,
      @NonNull TextView tvLikeTotal, @NonNull TextView tvNickName, @NonNull ShapeTextView tvReply,
      @NonNull TextView tvReplyTotal, @NonNull TextView tvReviewContent,
      @NonNull TextView tvReviewTime, @NonNull TextView tvServName, @NonNull TextView tvShopName,
      @NonNull TextView tvShpReply) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.llShpReplyList = llShpReplyList;
    this.rlServName = rlServName;
    this.rlShopName = rlShopName;
    this.rvImageList = rvImageList;
    this.rvReplyList = rvReplyList;
    this.srbUserScore = srbUserScore;
    this.tvDel = tvDel;
    this.tvLikeFlag = tvLikeFlag;
    this.tvLikeTotal = tvLikeTotal;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvReplyTotal = tvReplyTotal;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewTime = tvReviewTime;
    this.tvServName = tvServName;
    this.tvShopName = tvShopName;
    this.tvShpReply = tvShpReply;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive LayoutParams for the root; false keeps
    // this call returning the item root rather than the parent. Attaching is left to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_list, parent, false);
    if (attachToParent) {
      // The add happens after inflation, so the returned binding wraps the same root whether or
      // not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when control leaves the block by break it holds the ID that came
    // back null.
    int id;
    // Each null lookup breaks to the throw and skips the rest. For example, a layout lacking both
    // tv_del and tv_reply throws naming tv_del, because tv_del is looked up first.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right1;
      ImageView ivRight1 = rootView.findViewById(id);
      if (ivRight1 == null) {
        break missingId;
      }

      id = R.id.iv_right2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.ll_shpReplyList;
      LinearLayout llShpReplyList = rootView.findViewById(id);
      if (llShpReplyList == null) {
        break missingId;
      }

      id = R.id.rl_servName;
      RelativeLayout rlServName = rootView.findViewById(id);
      if (rlServName == null) {
        break missingId;
      }

      id = R.id.rl_shopName;
      RelativeLayout rlShopName = rootView.findViewById(id);
      if (rlShopName == null) {
        break missingId;
      }

      id = R.id.rv_image_list;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      id = R.id.rv_replyList;
      RecyclerView rvReplyList = rootView.findViewById(id);
      if (rvReplyList == null) {
        break missingId;
      }

      id = R.id.srb_userScore;
      ScaleRatingBar srbUserScore = rootView.findViewById(id);
      if (srbUserScore == null) {
        break missingId;
      }

      id = R.id.tv_del;
      ShapeTextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_likeFlag;
      ShapeTextView tvLikeFlag = rootView.findViewById(id);
      if (tvLikeFlag == null) {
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

      id = R.id.tv_reply;
      ShapeTextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_replyTotal;
      TextView tvReplyTotal = rootView.findViewById(id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      id = R.id.tv_reviewContent;
      TextView tvReviewContent = rootView.findViewById(id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_reviewTime;
      TextView tvReviewTime = rootView.findViewById(id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_shpReply;
      TextView tvShpReply = rootView.findViewById(id);
      if (tvShpReply == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless rootView is a ShapeLinearLayout. The
      // arguments must follow the constructor's order of twenty views: several share the type
      // TextView or ShapeTextView, so a swap would still compile.
      return new ItemHotListBinding((ShapeLinearLayout) rootView, ivAvatar, ivRight1, ivRight2,
          llShpReplyList, rlServName, rlShopName, rvImageList, rvReplyList, srbUserScore, tvDel,
          tvLikeFlag, tvLikeTotal, tvNickName, tvReply, tvReplyTotal, tvReviewContent, tvReviewTime,
          tvServName, tvShopName, tvShpReply);
    }
    // Resolves the numeric ID to its full resource name, so the message shows which view ID is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
