/*
 * Gives typed access to tvEmpComItemName and tvLikeCnt in the item_project_detail_emp_comment_list
 * layout, whose root is a ShapeLinearLayout. Both inflate overloads build the layout and pass its
 * root to bind; bind returns a binding only if both text views are found and the root is a
 * ShapeLinearLayout.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class ItemProjectDetailEmpCommentListBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvEmpComItemName;

  @NonNull
  public final TextView tvLikeCnt;

  private ItemProjectDetailEmpCommentListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvEmpComItemName, @NonNull TextView tvLikeCnt) {
    this.rootView = rootView;
    this.tvEmpComItemName = tvEmpComItemName;
    this.tvLikeCnt = tvLikeCnt;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the same view object that was given to bind, typed as ShapeLinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailEmpCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailEmpCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_project_detail_emp_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailEmpCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_empComItemName is checked before tv_likeCnt, so if both are missing only
    // tv_empComItemName appears in the exception message.
    missingId: {
      id = R.id.tv_empComItemName;
      TextView tvEmpComItemName = rootView.findViewById(id);
      if (tvEmpComItemName == null) {
        break missingId;
      }

      id = R.id.tv_likeCnt;
      TextView tvLikeCnt = rootView.findViewById(id);
      if (tvLikeCnt == null) {
        break missingId;
      }

      return new ItemProjectDetailEmpCommentListBinding((ShapeLinearLayout) rootView,
          tvEmpComItemName, tvLikeCnt);
    }
    // The resource name, such as package:id/tv_likeCnt when that view is absent, is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
