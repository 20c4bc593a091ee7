/*
 * Inflates the fragment_select_time_sheet_dialog layout and keeps typed references to a back
 * ImageView, three RecyclerViews and a confirm ShapeTextView. The inflate overloads feed into
 * bind. It looks the five views up in a fixed order and builds an instance through the private
 * constructor only once all are found. A missing view makes bind throw a NullPointerException that
 * names that view's resource ID.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class FragmentSelectTimeSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDay;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final ShapeTextView tvConfirm;

  private FragmentSelectTimeSheetDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rv, @NonNull RecyclerView rvDay,
      @NonNull RecyclerView rvTop, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rv = rv;
    this.rvDay = rvDay;
    this.rvTop = rvTop;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTimeSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTimeSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent, if given, only shapes the root's
    // layout params before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_select_time_sheet_dialog, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTimeSheetDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Leaving this block early keeps id at the failing lookup. If rv_day is absent, the break
    // after its check fires with id equal to R.id.rv_day, and rv_top is never searched.
    missingId: {
      ImageView ivBack = rootView.findViewById(id = R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      RecyclerView rv = rootView.findViewById(id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      RecyclerView rvDay = rootView.findViewById(id = R.id.rv_day);
      if (rvDay == null) {
        break missingId;
      }

      RecyclerView rvTop = rootView.findViewById(id = R.id.rv_top);
      if (rvTop == null) {
        break missingId;
      }

      ShapeTextView tvConfirm = rootView.findViewById(id = R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed in is not a ShapeLinearLayout.
      return new FragmentSelectTimeSheetDialogBinding((ShapeLinearLayout) rootView, ivBack, rv,
          rvDay, rvTop, tvConfirm);
    }
    // This runs only after a break, so id always holds a looked-up ID and its name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
