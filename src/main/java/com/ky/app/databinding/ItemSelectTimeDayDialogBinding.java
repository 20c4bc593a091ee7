/*
 * Binds two TextViews from R.layout.item_select_time_day_dialog to final fields. Either inflate
 * overload hands the root to bind, which throws a NullPointerException naming the first ID that
 * has no matching view.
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

public final class ItemSelectTimeDayDialogBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final TextView tvShowWeek;

  private ItemSelectTimeDayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShowDate, @NonNull TextView tvShowWeek) {
    this.rootView = rootView;
    this.tvShowDate = tvShowDate;
    this.tvShowWeek = tvShowWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTimeDayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTimeDayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added below, so the parent only needs to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_time_day_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTimeDayDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv_showDate is checked first, and a miss there stops bind before tv_showWeek is looked up.
    missingId: {
      id = R.id.tv_showDate;
      TextView tvShowDate = (TextView) rootView.findViewById(id);
      if (tvShowDate == null) {
        break missingId;
      }

      id = R.id.tv_showWeek;
      TextView tvShowWeek = (TextView) rootView.findViewById(id);
      if (tvShowWeek == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new ItemSelectTimeDayDialogBinding((LinearLayout) rootView, tvShowDate, tvShowWeek);
    }
    // Example: if tv_showWeek is missing, id is R.id.tv_showWeek and its package:id/tv_showWeek
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
