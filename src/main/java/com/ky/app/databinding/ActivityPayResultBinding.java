/*
 * Binds the pay result layout: two ShapeTextViews and one TextView, all under a LinearLayout root.
 * inflate produces the root and bind looks up tv_home, tv_order and tv_payMsg in that order. The
 * first one missing ends binding with a NullPointerException that names its id. A binding is
 * returned only when all three are present.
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

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

/**
 * Built only through bind, so its three view fields are never null.
 */
public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvHome;

  @NonNull
  public final ShapeTextView tvOrder;

  @NonNull
  public final TextView tvPayMsg;

  /**
   * The parameter order matches the call in bind; tvHome and tvOrder share a type, so swapping
   * them would compile but bind the wrong views.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView tvHome,
      @NonNull ShapeTextView tvOrder, @NonNull TextView tvPayMsg) {
    this.rootView = rootView;
    this.tvHome = tvHome;
    this.tvOrder = tvOrder;
    this.tvPayMsg = tvPayMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; if attachToParent is true, addView below attaches it, and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the failed lookup, which the lines after the block turn into the
    // error message.
    missingId: {
      id = R.id.tv_home;
      ShapeTextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_order;
      ShapeTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_payMsg;
      TextView tvPayMsg = rootView.findViewById(id);
      if (tvPayMsg == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityPayResultBinding((LinearLayout) rootView, tvHome, tvOrder, tvPayMsg);
    }
    // For example, with tv_order absent, tv_home is found, the second lookup breaks out, and the
    // message names the tv_order resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
