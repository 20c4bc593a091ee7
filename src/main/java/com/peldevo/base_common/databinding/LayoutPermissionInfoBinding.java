/*
 * View binding for layout_permission_info, a FrameLayout root wrapping one ShapeLinearLayout. Both
 * inflate overloads hand the inflated view to bind, which finds that child by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.peldevo.base_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.peldevo.base_common.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class LayoutPermissionInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout llPermissionInfo;

  private LayoutPermissionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout llPermissionInfo) {
    this.rootView = rootView;
    this.llPermissionInfo = llPermissionInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens manually below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_permission_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is set before the lookup so that, when the view is missing, the code after the block
    // can report which id failed.
    missingId: {
      id = R.id.ll_permission_info;
      ShapeLinearLayout llPermissionInfo = rootView.findViewById(id);
      if (llPermissionInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new LayoutPermissionInfoBinding((FrameLayout) rootView, llPermissionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
