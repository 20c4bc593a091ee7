/*
 * Binds the activity_qr_code_scanner layout, whose RelativeLayout root holds one required
 * FrameLayout, fragment_container. inflate inflates the layout and passes the root to bind. bind
 * looks up the container and either wraps both views in a new instance or throws a
 * NullPointerException naming the missing ID.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ActivityQrCodeScannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityQrCodeScannerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own view; if attaching is
    // requested, it is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeScannerBinding bind(@NonNull View rootView) {
    // With only one view to find, the lookup and its failure path use the ID constant directly
    // instead of a labeled block.
    FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.fragment_container);
    if (fragmentContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.fragment_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityQrCodeScannerBinding((RelativeLayout) rootView, fragmentContainer);
  }
}
