/*
 * Gives typed access to the ten child views of the b_item_message_review_list layout: two
 * ImageViews, a ScaleRatingBar, a ShapeTextView and six TextViews, all inside a LinearLayout root.
 * Either inflate overload builds the tree from the layout and hands it to bind. bind finds each
 * child by id in a fixed order and creates the binding only when every one is present. The first
 * missing child ends binding with a NullPointerException carrying its resource name. Callers read
 * the public final fields directly and use getRoot for the item view.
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

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class BItemMessageReviewListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivReviewPicList;

  @NonNull
  public final ScaleRatingBar srbUserScore;

  @NonNull
  public final TextView tvLikeTotal;

  @NonNull
  public final TextView tvReplyContent;

  /**
   * Declared as ShapeTextView, so the view with id tv_replyFlag must be of that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvReplyFlag;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private BItemMessageReviewListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivReviewPicList,
      @NonNull ScaleRatingBar srbUserScore, @NonNull TextView tvLikeTotal,
      @NonNull TextView tvReplyContent, @NonNull ShapeTextView tvReplyFlag,
      @NonNull TextView tvReviewContent, @NonNull TextView tvReviewTime,
      @NonNull TextView tvServName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivReviewPicList = ivReviewPicList;
    this.srbUserScore = srbUserScore;
    this.tvLikeTotal = tvLikeTotal;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyFlag = tvReplyFlag;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewTime = tvReviewTime;
    this.tvServName = tvServName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BItemMessageReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BItemMessageReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns this layout's root. The parent, if given, still supplies
    // LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.b_item_message_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BItemMessageReviewListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so the break carries the right one. For example, a
    // layout missing only tv_reviewTime passes the first seven checks and breaks with id set to
    // R.id.tv_reviewTime; it never looks up tv_servName or tv_userName.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_reviewPicList;
      ImageView ivReviewPicList = rootView.findViewById(id);
      if (ivReviewPicList == null) {
        break missingId;
      }

      id = R.id.srb_userScore;
      ScaleRatingBar srbUserScore = rootView.findViewById(id);
      if (srbUserScore == null) {
        break missingId;
      }

      id = R.id.tv_likeTotal;
      TextView tvLikeTotal = rootView.findViewById(id);
      if (tvLikeTotal == null) {
        break missingId;
      }

      id = R.id.tv_replyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_replyFlag;
      ShapeTextView tvReplyFlag = rootView.findViewById(id);
      if (tvReplyFlag == null) {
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

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups return a view; the root cast throws ClassCastException
      // unless the bound view is a LinearLayout.
      return new BItemMessageReviewListBinding((LinearLayout) rootView, ivAvatar, ivReviewPicList,
          srbUserScore, tvLikeTotal, tvReplyContent, tvReplyFlag, tvReviewContent, tvReviewTime,
          tvServName, tvUserName);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
