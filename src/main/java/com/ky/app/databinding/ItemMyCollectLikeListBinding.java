/*
 * Binds the row layout R.layout.item_my_collect_like_list to typed references for its eighteen
 * child views, so callers avoid repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds every child by id and stores them, with the root, in a new
 * instance whose references never change. If any child id is absent, bind stops at the first
 * missing one and throws rather than returning a partly filled object. Callers then use the public
 * final fields, and reach the root through getRoot.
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

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists.
 */
public final class ItemMyCollectLikeListBinding implements ViewBinding {
  /**
   * Root of the inflated row, typed as ShapeLinearLayout because bind casts the view it receives
   * to that type; it is reachable from outside only through getRoot.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Each child field below is found by its own id under the root and assigned once, so all of them
   * stay tied to the one inflated tree.
   */
  @NonNull
  public final ImageView ivAvatar;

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
   * Only stores references that bind has already checked; it does no lookup or validation of its
   * own.
   */
  private ItemMyCollectLikeListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llShpReplyList,
      @NonNull RelativeLayout rlServName, @NonNull RelativeLayout rlShopName,
      @NonNull RecyclerView rvImageList, @NonNull RecyclerView rvReplyList,
      @NonNull ScaleRatingBar srbUserScore, @NonNull ShapeTextView tvDel,
      @NonNull ShapeTextView tvLikeFlag, @NonNull TextView tvLikeTotal,
      @NonNull TextView tvNickName, @NonNull ShapeTextView tvReply, @NonNull TextView tvReplyTotal,
      @NonNull TextView tvReviewContent, @NonNull TextView tvReviewTime,
      @NonNull TextView tvServName, @NonNull TextView tvShopName, @NonNull TextView tvShpReply) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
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

  /**
   * Returns the concrete root type, so callers can use ShapeLinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent, the root element's layout_
   * attributes from XML are not turned into layout params.
   */
  @NonNull
  public static ItemMyCollectLikeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with true reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static ItemMyCollectLikeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the returned view is the layout root itself; a
    // non-null parent still supplies layout params that match its type.
    View root = inflater.inflate(R.layout.item_my_collect_like_list, parent, false);
    // Attaching is done by hand after inflating, so bind receives the layout root rather than the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view that was inflated earlier from this layout; rootView must be a
   * ShapeLinearLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ItemMyCollectLikeListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before searching, so when a null result breaks out of this
    // block, id holds exactly the missing one; checks run in a fixed order and stop at the first
    // failure.
    missingId: {
      // findViewById searches rootView and its descendants, so a matching id anywhere below the
      // root satisfies the check.
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      // Reached only when all eighteen lookups returned a view.
      return new ItemMyCollectLikeListBinding((ShapeLinearLayout) rootView, ivAvatar,
          llShpReplyList, rlServName, rlShopName, rvImageList, rvReplyList, srbUserScore, tvDel,
          tvLikeFlag, tvLikeTotal, tvNickName, tvReply, tvReplyTotal, tvReviewContent, tvReviewTime,
          tvServName, tvShopName, tvShpReply);
    }
    // Turns the numeric id into its package:type/entry name; for example, a missing tv_del yields
    // a name ending in id/tv_del, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that catches other exception types will
    // not intercept a layout lacking a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
