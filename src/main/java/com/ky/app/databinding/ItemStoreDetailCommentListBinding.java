/*
 * Holds the nine views of one item_store_detail_comment_list row: a LinearLayout root with an
 * ImageView, a RecyclerView rv_reviewPicList, a ScaleRatingBar srb_userScore and five TextViews.
 * Callers inflate through either inflate overload, and both end in bind. bind resolves each id
 * under the root in a fixed order and passes every view to the private constructor. Each field is
 * final and set only there, so a binding either has all eight child views or is never created.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemStoreDetailCommentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvReviewPicList;

  @NonNull
  public final ScaleRatingBar srbUserScore;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the same order as the lookups in bind and each is stored as is, so the
   * fields point at the very views inside the inflated tree.
   */
  private ItemStoreDetailCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvReviewPicList,
      @NonNull ScaleRatingBar srbUserScore, @NonNull TextView tvLike,
      @NonNull TextView tvReviewContent, @NonNull TextView tvReviewTime,
      @NonNull TextView tvServName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvReviewPicList = rvReviewPicList;
    this.srbUserScore = srbUserScore;
    this.tvLike = tvLike;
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
  public static ItemStoreDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the root take layout params from parent. The
    // manual addView then attaches it only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_store_detail_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreDetailCommentListBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id.
    int id;
    // Lookups run iv_image, rv_reviewPicList, srb_userScore, then the five text views. If, say,
    // tv_reviewTime is missing, the five views before it were found and id still holds
    // R.id.tv_reviewTime at the break. The exception then names only that view, even if later ones
    // are also absent.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_reviewPicList;
      RecyclerView rvReviewPicList = rootView.findViewById(id);
      if (rvReviewPicList == null) {
        break missingId;
      }

      id = R.id.srb_userScore;
      ScaleRatingBar srbUserScore = rootView.findViewById(id);
      if (srbUserScore == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      return new ItemStoreDetailCommentListBinding((LinearLayout) rootView, ivImage,
          rvReviewPicList, srbUserScore, tvLike, tvReviewContent, tvReviewTime, tvServName,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
