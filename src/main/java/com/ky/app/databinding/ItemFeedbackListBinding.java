/*
 * Binds the item_feedback_list layout: a LinearLayout root and three TextViews. Each inflate
 * overload creates the tree and passes it to bind. bind looks up the three ids in order and throws
 * at the first absent one, so a binding is never returned with a null field.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ItemFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdviceContent;

  @NonNull
  public final TextView tvAdviceTime;

  @NonNull
  public final TextView tvIsReply;

  private ItemFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdviceContent, @NonNull TextView tvAdviceTime,
      @NonNull TextView tvIsReply) {
    this.rootView = rootView;
    this.tvAdviceContent = tvAdviceContent;
    this.tvAdviceTime = tvAdviceTime;
    this.tvIsReply = tvIsReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached. When attachToParent is true the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The lookups run tv_adviceContent, then tv_adviceTime, then tv_isReply. If the first two are
    // both absent, only tv_adviceContent is reported.
    missingId: {
      id = R.id.tv_adviceContent;
      TextView tvAdviceContent = rootView.findViewById(id);
      if (tvAdviceContent == null) {
        break missingId;
      }

      id = R.id.tv_adviceTime;
      TextView tvAdviceTime = rootView.findViewById(id);
      if (tvAdviceTime == null) {
        break missingId;
      }

      id = R.id.tv_isReply;
      TextView tvIsReply = rootView.findViewById(id);
      if (tvIsReply == null) {
        break missingId;
      }

      // This line is reached only when all three TextViews were found. All three share one type,
      // so the constructor argument order is the only thing tying each view to its field.
      return new ItemFeedbackListBinding((LinearLayout) rootView, tvAdviceContent, tvAdviceTime,
          tvIsReply);
    }
    // getResourceName yields a full name such as package:id/tv_isReply, which is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
