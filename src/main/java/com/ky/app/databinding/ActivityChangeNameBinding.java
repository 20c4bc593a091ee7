/*
 * Binds the name editing layout activity_change_name to an EditText for the name, a TextView with
 * id iv_del and a ShapeTextView confirm button. The inflate overloads inflate the layout and hand
 * it to bind. bind checks the three children in order and throws with the resource name of the
 * first missing one.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  /**
   * Held as a TextView, so the element with id iv_del must be a TextView or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView ivDel;

  @NonNull
  public final ShapeTextView tvConfirm;

  private ActivityChangeNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull TextView ivDel, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDel = ivDel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only feeds layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Reached only after et_name was found; if iv_del is then missing, tv_confirm is never
      // searched.
      id = R.id.iv_del;
      TextView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityChangeNameBinding((RelativeLayout) rootView, etName, ivDel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
