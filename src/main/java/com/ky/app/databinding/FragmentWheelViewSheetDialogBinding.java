/*
 * Inflates the fragment_wheel_view_sheet_dialog layout and keeps typed references to cancel and
 * confirm TextViews and a WheelView from the contrarywind library. Both inflate overloads go
 * through bind. It finds the three views in order and passes them to the private constructor, or
 * throws a NullPointerException naming the first ID that returned null.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class FragmentWheelViewSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelView;

  private FragmentWheelViewSheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelViewSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the full inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelViewSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. A non-null parent only supplies layout params before
    // the optional addView below.
    View root = inflater.inflate(R.layout.fragment_wheel_view_sheet_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelViewSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The block is left at the first null, with id holding that lookup's ID. For example, a
    // missing wheelView is reported only after both text views have been found.
    missingId: {
      TextView tvCancel = rootView.findViewById(id = R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      TextView tvConfirm = rootView.findViewById(id = R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // If the view under this ID is not a WheelView, this assignment throws ClassCastException
      // rather than reaching the null check.
      WheelView wheelView = rootView.findViewById(id = R.id.wheelView);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new FragmentWheelViewSheetDialogBinding((ShapeLinearLayout) rootView, tvCancel,
          tvConfirm, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
