/*
 * View binding for the activity_base layout, whose root is a RelativeLayout holding a toolbar area
 * with a back icon, a centre title and a right-hand text, plus a FrameLayout. Both inflate
 * overloads end in bind, which looks up every child by id and fails fast if any is missing, so
 * holders of a binding can use every field without null checks.
 */
package com.peldevo.base_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevo.base_common.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBaseBack;

  @NonNull
  public final RelativeLayout rootToolbar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRight;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBaseBack,
      @NonNull RelativeLayout rootToolbar, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBaseBack = ivBaseBack;
    this.rootToolbar = rootToolbar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attaching is left false; the view is
    // attached by hand just below, which is why attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in the shared variable, so a break leaves the id of the
    // first missing view. For example, if tv_center_title is absent, id holds R.id.tv_center_title
    // and the three earlier views were found.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_base_back;
      ImageView ivBaseBack = rootView.findViewById(id);
      if (ivBaseBack == null) {
        break missingId;
      }

      id = R.id.root_toolbar;
      RelativeLayout rootToolbar = rootView.findViewById(id);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = rootView.findViewById(id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other view type fails this cast with a
      // ClassCastException instead of the missing-id error.
      return new ActivityBaseBinding((RelativeLayout) rootView, frameLayout, ivBaseBack,
          rootToolbar, tvCenterTitle, tvRight);
    }
    // The numeric id is turned into its resource name so the exception names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
