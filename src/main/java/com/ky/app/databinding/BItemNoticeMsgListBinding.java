/*
 * Binds the b_item_notice_msg_list layout, a CardView root that contains a LinearLayout and five
 * TextViews. inflate creates the tree and passes it to bind, which resolves the six children by id
 * in order. It builds the binding only if all are found, and otherwise throws a
 * NullPointerException that names the first missing id. getRoot returns the CardView.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class BItemNoticeMsgListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvMsgTypeName;

  /**
   * Private; callers get instances only from bind or inflate.
   */
  private BItemNoticeMsgListBinding(@NonNull CardView rootView, @NonNull LinearLayout llLookMore,
      @NonNull TextView tvLookMore, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle, @NonNull TextView tvMsgTypeName) {
    this.rootView = rootView;
    this.llLookMore = llLookMore;
    this.tvLookMore = tvLookMore;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvMsgTypeName = tvMsgTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BItemNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BItemNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the CardView subtree. When attachToParent is
    // true, the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.b_item_notice_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BItemNoticeMsgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // ll_look_more is found before tv_look_more, so a layout missing both reports ll_look_more. If
    // only tv_msgTypeName is missing, all five earlier lookups run before the break.
    missingId: {
      id = R.id.ll_look_more;
      LinearLayout llLookMore = rootView.findViewById(id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_msgContent;
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msgTime;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msgTitle;
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_msgTypeName;
      TextView tvMsgTypeName = rootView.findViewById(id);
      if (tvMsgTypeName == null) {
        break missingId;
      }

      // The bound view must be a CardView, or this cast throws ClassCastException.
      return new BItemNoticeMsgListBinding((CardView) rootView, llLookMore, tvLookMore,
          tvMsgContent, tvMsgTime, tvMsgTitle, tvMsgTypeName);
    }
    // Only a break from the block reaches here, with id naming the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
