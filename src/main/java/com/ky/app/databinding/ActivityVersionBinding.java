/*
 * Binds the activity_version layout, whose RelativeLayout root holds a ShapeTextView and a
 * TextView. inflate creates the tree and calls bind, which looks up both children by id. It throws
 * a NullPointerException naming the first one that is missing, and otherwise builds the binding
 * with the root cast to RelativeLayout.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView tvNewVersion;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private ActivityVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView tvNewVersion, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.tvNewVersion = tvNewVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even if asked, so the inflated root is what reaches bind; it carries the
    // parent's LayoutParams when a parent is given.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // tv_newVersion is checked first, so if both children are missing the message names
    // tv_newVersion.
    missingId: {
      id = R.id.tv_newVersion;
      ShapeTextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      return new ActivityVersionBinding((RelativeLayout) rootView, tvNewVersion, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
