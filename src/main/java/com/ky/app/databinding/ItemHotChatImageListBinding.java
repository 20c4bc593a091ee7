/*
 * Gives typed access to the item_hot_chat_image_list layout, whose root is a CardView holding two
 * ImageViews and a TextView. Both inflate overloads inflate that layout and pass it to bind. bind
 * searches for the three ids in turn under the root and constructs the binding only after all are
 * found, throwing with the first missing id's name otherwise.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ItemHotChatImageListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvNum;

  private ItemHotChatImageListBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivVideoPlay, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideoPlay = ivVideoPlay;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotChatImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the CardView root comes back detached and without layout params from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotChatImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout params, and addView attaches
    // only on request; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_hot_chat_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotChatImageListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This ImageView is required like the others; hiding it is possible, but removing it from
      // the layout makes bind throw.
      id = R.id.iv_video_play;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView; any other root type throws
      // ClassCastException.
      return new ItemHotChatImageListBinding((CardView) rootView, ivImage, ivVideoPlay, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
