/*
 * Keeps typed references to the views of the fragment_b_home layout so callers reach them without
 * their own lookups. An instance comes either from inflate, which builds the layout and passes its
 * root to bind, or from bind called directly on a view tree that already exists. bind fetches
 * twelve child views by id in a fixed order. It throws a NullPointerException naming the first id
 * it cannot find, and otherwise hands all twelve with the root to the private constructor; getRoot
 * later returns that root.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class FragmentBHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVefCode;

  @NonNull
  public final ShapeFrameLayout flSelTime;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LineChart linCart;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvMidTitle;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final View stateViewHeight;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTolVefOrdNum;

  @NonNull
  public final TextView tvVefOrdNum;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private FragmentBHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText etVefCode,
      @NonNull ShapeFrameLayout flSelTime, @NonNull ImageView ivScan, @NonNull LineChart linCart,
      @NonNull LinearLayout llItem, @NonNull RecyclerView rvMidTitle,
      @NonNull RecyclerView rvTopTitle, @NonNull View stateViewHeight,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvTime, @NonNull TextView tvTolVefOrdNum,
      @NonNull TextView tvVefOrdNum) {
    this.rootView = rootView;
    this.etVefCode = etVefCode;
    this.flSelTime = flSelTime;
    this.ivScan = ivScan;
    this.linCart = linCart;
    this.llItem = llItem;
    this.rvMidTitle = rvMidTitle;
    this.rvTopTitle = rvTopTitle;
    this.stateViewHeight = stateViewHeight;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
    this.tvTolVefOrdNum = tvTolVefOrdNum;
    this.tvVefOrdNum = tvVefOrdNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from any container and attaches
    // it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent; parent, when given, only supplies layout parameters, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_b_home, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      // Each findViewById searches rootView and all its descendants; the first null breaks out, so
      // only the earliest missing view in this order is reported. For example, with both iv_scan
      // and tv_time absent the message names iv_scan.
      id = R.id.et_vefCode;
      EditText etVefCode = rootView.findViewById(id);
      if (etVefCode == null) {
        break missingId;
      }

      id = R.id.fl_sel_time;
      ShapeFrameLayout flSelTime = rootView.findViewById(id);
      if (flSelTime == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.linCart;
      LineChart linCart = rootView.findViewById(id);
      if (linCart == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rv_midTitle;
      RecyclerView rvMidTitle = rootView.findViewById(id);
      if (rvMidTitle == null) {
        break missingId;
      }

      id = R.id.rv_topTitle;
      RecyclerView rvTopTitle = rootView.findViewById(id);
      if (rvTopTitle == null) {
        break missingId;
      }

      id = R.id.state_view_height;
      View stateViewHeight = rootView.findViewById(id);
      if (stateViewHeight == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tolVefOrdNum;
      TextView tvTolVefOrdNum = rootView.findViewById(id);
      if (tvTolVefOrdNum == null) {
        break missingId;
      }

      id = R.id.tv_vefOrdNum;
      TextView tvVefOrdNum = rootView.findViewById(id);
      if (tvVefOrdNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; bind on a tree with another root
      // type throws ClassCastException here.
      return new FragmentBHomeBinding((LinearLayout) rootView, etVefCode, flSelTime, ivScan, linCart,
          llItem, rvMidTitle, rvTopTitle, stateViewHeight, tvConfirm, tvTime, tvTolVefOrdNum,
          tvVefOrdNum);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
