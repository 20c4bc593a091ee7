/*
 * Binds the privacy protocol dialog layout: a FrameLayout root with three required TextViews,
 * tvBuTongYi, tvContent and tvTongYi. inflate creates the tree and passes it to bind. bind checks
 * each id in that order and builds the binding only when all three are present.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class DialogPrivacyProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvBuTongYi;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTongYi;

  private DialogPrivacyProtocolBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBuTongYi,
      @NonNull TextView tvContent, @NonNull TextView tvTongYi) {
    this.rootView = rootView;
    this.tvBuTongYi = tvBuTongYi;
    this.tvContent = tvContent;
    this.tvTongYi = tvTongYi;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the parent's layout params without attaching the view. Attachment
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyProtocolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The ids here are R.id.tvBuTongYi, R.id.tvContent and R.id.tvTongYi, and a layout id must
    // match them exactly. For example, if tvContent is renamed, the first lookup passes, id stays
    // at R.id.tvContent, and the exception names it.
    missingId: {
      id = R.id.tvBuTongYi;
      TextView tvBuTongYi = rootView.findViewById(id);
      if (tvBuTongYi == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTongYi;
      TextView tvTongYi = rootView.findViewById(id);
      if (tvTongYi == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; another root type throws ClassCastException after all three
      // lookups pass.
      return new DialogPrivacyProtocolBinding((FrameLayout) rootView, tvBuTongYi, tvContent,
          tvTongYi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
