/*
 * Wraps a view tree inflated from R.layout.item_project_detail_staff_list and keeps direct
 * references to six of its children: an ImageView, a RecyclerView and four TextViews. Both inflate
 * overloads pass the inflated root to bind. bind looks each child up by ID in a fixed order and
 * builds the holder only when all six are found. If any lookup fails, it throws with the resource
 * name of the first missing ID, and the root is returned by getRoot as a ShapeLinearLayout.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class ItemProjectDetailStaffListBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is private and reachable only through getRoot, which returns it
   * with its concrete ShapeLinearLayout type.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCnt;

  @NonNull
  public final TextView tvServCnt;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private ItemProjectDetailStaffListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull RecyclerView rvCommentList,
      @NonNull TextView tvEmpName, @NonNull TextView tvLike, @NonNull TextView tvLikeCnt,
      @NonNull TextView tvServCnt) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvCommentList = rvCommentList;
    this.tvEmpName = tvEmpName;
    this.tvLike = tvLike;
    this.tvLikeCnt = tvLikeCnt;
    this.tvServCnt = tvServCnt;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailStaffListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_* attributes; use the
    // three-argument overload when the row goes into a RecyclerView or other ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailStaffListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the parent still
    // supplies layout params; calling with attachToParent true and a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_project_detail_staff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailStaffListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that view's ID, which
    // the message below then reports.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_commentList;
      RecyclerView rvCommentList = (RecyclerView) rootView.findViewById(id);
      if (rvCommentList == null) {
        break missingId;
      }

      id = R.id.tv_empName;
      TextView tvEmpName = (TextView) rootView.findViewById(id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_likeCnt;
      TextView tvLikeCnt = (TextView) rootView.findViewById(id);
      if (tvLikeCnt == null) {
        break missingId;
      }

      id = R.id.tv_servCnt;
      TextView tvServCnt = (TextView) rootView.findViewById(id);
      if (tvServCnt == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a ShapeLinearLayout.
      return new ItemProjectDetailStaffListBinding((ShapeLinearLayout) rootView, ivImage,
          rvCommentList, tvEmpName, tvLike, tvLikeCnt, tvServCnt);
    }
    // Example: if iv_image is found but rv_commentList is not, id holds R.id.rv_commentList, and
    // getResourceName gives a name of the form package:id/rv_commentList, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
