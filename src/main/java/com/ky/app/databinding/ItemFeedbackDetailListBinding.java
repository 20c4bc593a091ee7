/*
 * Binds the item_feedback_detail_list layout: a LinearLayout root and eight children. The children
 * are a ShapeLinearLayout, a RecyclerView, a ShapeTextView, three TextViews, a plain View and a
 * ShapeView. Both inflate overloads funnel into bind, which resolves each child id in turn. bind
 * throws a NullPointerException naming the first id it cannot find, so a returned binding has
 * every field non-null. The RecyclerView is only exposed here; nothing in this class gives it an
 * adapter or layout manager.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ky.app.R;

public final class ItemFeedbackDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeTextView tvAdviceTypeName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  @NonNull
  public final ShapeView viewPoint;

  private ItemFeedbackDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout llContent, @NonNull RecyclerView rvImage,
      @NonNull ShapeTextView tvAdviceTypeName, @NonNull TextView tvContent,
      @NonNull TextView tvStatusName, @NonNull TextView tvTime, @NonNull View vLine,
      @NonNull ShapeView viewPoint) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvImage = rvImage;
    this.tvAdviceTypeName = tvAdviceTypeName;
    this.tvContent = tvContent;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The explicit addView below runs when
    // attachToParent is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_feedback_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackDetailListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // The eight lookups run in field order. After a break, id still holds the id that failed, so
    // the message names that view and none after it.
    missingId: {
      id = R.id.ll_content;
      // findViewById's result is cast to ShapeLinearLayout at this assignment. A view of another
      // class with this id throws ClassCastException rather than being reported as missing.
      ShapeLinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_adviceTypeName;
      ShapeTextView tvAdviceTypeName = rootView.findViewById(id);
      if (tvAdviceTypeName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_statusName;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      // This lookup is typed as View, so any view class with id v_line is accepted; only its
      // absence triggers the error path.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_point;
      // The view found here must be a ShapeView, or the assignment throws ClassCastException.
      ShapeView viewPoint = rootView.findViewById(id);
      if (viewPoint == null) {
        break missingId;
      }

      // The constructor arguments are matched by position, and three of them are TextViews.
      // Reordering tvContent, tvStatusName and tvTime would compile but swap the views held in
      // those fields.
      return new ItemFeedbackDetailListBinding((LinearLayout) rootView, llContent, rvImage,
          tvAdviceTypeName, tvContent, tvStatusName, tvTime, vLine, viewPoint);
    }
    // The int id is turned into its full resource name, of the form package:id/view_point, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
