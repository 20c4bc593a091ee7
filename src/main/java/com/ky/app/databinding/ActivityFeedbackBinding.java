/*
 * Gives typed access to the feedback form layout: a text input, a RecyclerView, a feedback-type
 * row and two text views beneath a RelativeLayout root. Callers get an instance through an inflate
 * overload or by calling bind on an already inflated tree. Both paths resolve all five children up
 * front, so the public fields need no null checks once an instance exists.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ShapeRelativeLayout rlFeedbackType;

  @NonNull
  public final ShapeTextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackType;

  /**
   * Private so that instances come from bind, which calls it only after all five lookups have
   * succeeded.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeEditText etContent, @NonNull RecyclerView recyclerview,
      @NonNull ShapeRelativeLayout rlFeedbackType, @NonNull ShapeTextView tvFeedback,
      @NonNull TextView tvFeedbackType) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerview = recyclerview;
    this.rlFeedbackType = rlFeedbackType;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackType = tvFeedbackType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach forced to false and added by hand only when
    // attachToParent is true. That call dereferences parent, so attaching with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one. If both et_content
    // and tv_feedback were absent, the break happens at et_content and only that name appears in
    // the message.
    missingId: {
      id = R.id.et_content;
      ShapeEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_feedback_type;
      ShapeRelativeLayout rlFeedbackType = rootView.findViewById(id);
      if (rlFeedbackType == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      ShapeTextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback_type;
      TextView tvFeedbackType = rootView.findViewById(id);
      if (tvFeedbackType == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((RelativeLayout) rootView, etContent, recyclerview,
          rlFeedbackType, tvFeedback, tvFeedbackType);
    }
    // getResourceName turns the integer ID into its package:type/entry form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
