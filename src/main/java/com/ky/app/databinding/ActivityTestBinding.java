/*
 * Gives typed access to the eight child views of the activity_test layout: two Buttons, a
 * CalendarView, a LineChart, a LinearLayout, a RecyclerView and two TabLayouts. inflate builds the
 * tree from the layout and delegates to bind. bind resolves each child by id and wraps them with
 * the LinearLayout root in a new instance, but only when every lookup succeeds. A missing child
 * ends binding with a NullPointerException carrying that child's resource name.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final LineChart linCart;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayout2;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull Button btnLoad, @NonNull CalendarView calendarview, @NonNull LineChart linCart,
      @NonNull LinearLayout llIndicator, @NonNull RecyclerView rv, @NonNull TabLayout tabLayout,
      @NonNull TabLayout tabLayout2) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnLoad = btnLoad;
    this.calendarview = calendarview;
    this.linCart = linCart;
    this.llIndicator = llIndicator;
    this.rv = rv;
    this.tabLayout = tabLayout;
    this.tabLayout2 = tabLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so the value returned here is the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tab_layout and tab_layout2 are looked up separately, so each TabLayout needs its own id in
    // the layout. If, say, btn and btn_load exist but calendarview does not, id stops at
    // R.id.calendarview and the five later lookups are skipped.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_load;
      Button btnLoad = rootView.findViewById(id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.calendarview;
      CalendarView calendarview = rootView.findViewById(id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.linCart;
      LineChart linCart = rootView.findViewById(id);
      if (linCart == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout2;
      TabLayout tabLayout2 = rootView.findViewById(id);
      if (tabLayout2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type makes
      // bind throw ClassCastException.
      return new ActivityTestBinding((LinearLayout) rootView, btn, btnLoad, calendarview, linCart,
          llIndicator, rv, tabLayout, tabLayout2);
    }
    // Reached only through a break, with id set to the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
