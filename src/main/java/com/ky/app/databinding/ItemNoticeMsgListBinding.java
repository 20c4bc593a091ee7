/*
 * Binds R.layout.item_notice_msg_list, whose root is a CardView, to six child views. inflate
 * builds the tree and hands the root to bind. bind looks up the children in a fixed order and
 * returns an instance holding all of them. If any id is absent, no instance is made; bind throws,
 * naming the first id it failed to find.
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

/**
 * The private constructor means instances exist only after bind has found all six views, so every
 * field is non-null.
 */
public final class ItemNoticeMsgListBinding implements ViewBinding {
  /**
   * Held as CardView because bind casts its argument to that type; a root of any other type fails
   * with ClassCastException.
   */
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
   * Only assigns the references passed in by bind.
   */
  private ItemNoticeMsgListBinding(@NonNull CardView rootView, @NonNull LinearLayout llLookMore,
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

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params until some
   * container supplies them.
   */
  @NonNull
  public static ItemNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so root is the CardView itself and can be passed
    // straight to bind.
    View root = inflater.inflate(R.layout.item_notice_msg_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeMsgListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id equal to the missing view's
    // id; for example, without tv_msgTime the checks stop there, and tv_msgTitle and
    // tv_msgTypeName are never searched.
    missingId: {
      // findViewById matches rootView itself or any descendant with this id.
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

      // Reached only when all six lookups returned views.
      return new ItemNoticeMsgListBinding((CardView) rootView, llLookMore, tvLookMore,
          tvMsgContent, tvMsgTime, tvMsgTitle, tvMsgTypeName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
