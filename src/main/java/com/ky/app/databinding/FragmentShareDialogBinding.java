/*
 * Inflates the fragment_share_dialog layout and keeps typed references to a RecyclerView and the
 * TextView stored as tvCanel. Both inflate overloads go through bind. It finds each view by ID and
 * then calls the private constructor, or throws a NullPointerException naming the first ID that
 * returned null.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;

public final class FragmentShareDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCanel;

  private FragmentShareDialogBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvCanel) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCanel = tvCanel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater never attaches. Attaching is done only on the next
    // lines, and only when requested.
    View root = inflater.inflate(R.layout.fragment_share_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the error lines, with id set to the missing view's
    // ID. The rv view is checked before tv_canel.
    missingId: {
      RecyclerView rv = rootView.findViewById(id = R.id.rv);
      if (rv == null) {
        break missingId;
      }

      TextView tvCanel = rootView.findViewById(id = R.id.tv_canel);
      if (tvCanel == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException.
      return new FragmentShareDialogBinding((ShapeLinearLayout) rootView, rv, tvCanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
