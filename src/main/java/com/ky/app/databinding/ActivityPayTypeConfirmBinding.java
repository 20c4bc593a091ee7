/*
 * Binds the pay type confirmation layout: a RecyclerView, a ShapeTextView and two TextViews under
 * a RelativeLayout root. inflate creates the views and bind finds rv, tv_pay, tv_payAmt and
 * tv_payEffTime in that order. The first absent id stops binding with an exception that names it.
 * Otherwise the views are passed to the private constructor, and every field of the result is
 * non-null.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityPayTypeConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the RecyclerView instance is held here; no adapter or layout manager is set by this
   * class.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvPayAmt;

  @NonNull
  public final TextView tvPayEffTime;

  /**
   * tvPayAmt and tvPayEffTime share a type, so the argument order in bind must match this
   * signature.
   */
  private ActivityPayTypeConfirmBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull ShapeTextView tvPay, @NonNull TextView tvPayAmt, @NonNull TextView tvPayEffTime) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvPay = tvPay;
    this.tvPayAmt = tvPayAmt;
    this.tvPayEffTime = tvPayEffTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned; attaching, if requested, is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_type_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a break exits with id holding the one that failed.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      ShapeTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_payAmt;
      TextView tvPayAmt = rootView.findViewById(id);
      if (tvPayAmt == null) {
        break missingId;
      }

      id = R.id.tv_payEffTime;
      TextView tvPayEffTime = rootView.findViewById(id);
      if (tvPayEffTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails with ClassCastException unless
      // the root is a RelativeLayout.
      return new ActivityPayTypeConfirmBinding((RelativeLayout) rootView, rv, tvPay, tvPayAmt,
          tvPayEffTime);
    }
    // Turns the failed int id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
