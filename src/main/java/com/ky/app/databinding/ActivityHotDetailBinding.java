/*
 * Binds the hot-detail layout, a LinearLayout root holding sixteen child views: two ImageViews,
 * two RelativeLayouts, two RecyclerViews, three ShapeTextViews and seven TextViews. inflate
 * creates the tree and delegates to bind. bind resolves each child by ID in field order and passes
 * them to the private constructor in that same order. A missing child anywhere in the chain stops
 * construction with an exception naming it, so no partly filled binding is returned.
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

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityHotDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RelativeLayout rlServName;

  @NonNull
  public final RelativeLayout rlShopName;

  @NonNull
  public final RecyclerView rvReplyList;

  @NonNull
  public final RecyclerView rvReviewPicList;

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
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTotal;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvShopName;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share the
   * TextView or ShapeTextView type, so swapping two would still compile but put views in the wrong
   * fields.
   */
  private ActivityHotDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBackIcon, @NonNull RelativeLayout rlServName,
      @NonNull RelativeLayout rlShopName, @NonNull RecyclerView rvReplyList,
      @NonNull RecyclerView rvReviewPicList, @NonNull ShapeTextView tvDel,
      @NonNull ShapeTextView tvLikeFlag, @NonNull TextView tvLikeTotal,
      @NonNull TextView tvNickName, @NonNull ShapeTextView tvReply,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTotal,
      @NonNull TextView tvReviewContent, @NonNull TextView tvServName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBackIcon = ivBackIcon;
    this.rlServName = rlServName;
    this.rlShopName = rlShopName;
    this.rvReplyList = rvReplyList;
    this.rvReviewPicList = rvReviewPicList;
    this.tvDel = tvDel;
    this.tvLikeFlag = tvLikeFlag;
    this.tvLikeTotal = tvLikeTotal;
    this.tvNickName = tvNickName;
    this.tvReply = tvReply;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTotal = tvReplyTotal;
    this.tvReviewContent = tvReviewContent;
    this.tvServName = tvServName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment: the returned root has no parent and
    // no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false, so the inflater uses parent only for layout params. The
    // conditional addView then does the attaching, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hot_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block's label shares the name missingId with the String declared after it; labels and
    // variables live in separate namespaces, so both are legal.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      // IDs here mix underscores and camel case, as in rl_servName. Each R.id constant must match
      // the layout's ID exactly for its lookup to succeed.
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

      // Both RecyclerViews are only looked up by ID; bind sets no adapter or layout manager,
      // leaving those to the code using the binding.
      id = R.id.rv_replyList;
      RecyclerView rvReplyList = rootView.findViewById(id);
      if (rvReplyList == null) {
        break missingId;
      }

      id = R.id.rv_reviewPicList;
      RecyclerView rvReviewPicList = rootView.findViewById(id);
      if (rvReviewPicList == null) {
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

      id = R.id.tv_replyContent;
      TextView tvReplyContent = rootView.findViewById(id);
      if (tvReplyContent == null) {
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

      // Reached only after all sixteen lookups succeed. The root cast also requires the layout's
      // top element to be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityHotDetailBinding((LinearLayout) rootView, ivAvatar, ivBackIcon,
          rlServName, rlShopName, rvReplyList, rvReviewPicList, tvDel, tvLikeFlag, tvLikeTotal,
          tvNickName, tvReply, tvReplyContent, tvReplyTotal, tvReviewContent, tvServName,
          tvShopName);
    }
    // id still holds the constant set just before the failed lookup. For example, a missing
    // tv_shopName, the last check, leaves id at R.id.tv_shopName, and the message ends with
    // id/tv_shopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
