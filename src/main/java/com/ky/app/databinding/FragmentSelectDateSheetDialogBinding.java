/*
 * Inflates the fragment_select_date_sheet_dialog layout and keeps typed references to its
 * CalendarView and confirm TextView. Both inflate overloads go through bind. It finds each view by
 * ID in order and passes them to the private constructor, or throws naming the first ID it cannot
 * find.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class FragmentSelectDateSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView tvConfirm;

  private FragmentSelectDateSheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectDateSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDateSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // provides its layout params. Attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_select_date_sheet_dialog, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDateSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The lookup order matters only for the error. If both views are missing, calendarView is the
    // one reported, because the block is left at the first null.
    missingId: {
      CalendarView calendarView = rootView.findViewById(id = R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      TextView tvConfirm = rootView.findViewById(id = R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new FragmentSelectDateSheetDialogBinding((ShapeLinearLayout) rootView, calendarView,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
