/*
 * Binds the location demo layout, a LinearLayout root holding one Button and two TextViews, to
 * typed fields. Both inflate overloads end in bind. bind finds the children in the order addfence,
 * textView1, textView2 and throws naming the first absent one.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ActivityLocationDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addfence;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private ActivityLocationDemoBinding(@NonNull LinearLayout rootView, @NonNull Button addfence,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.addfence = addfence;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every findViewById, so the shared error path below can report
      // exactly which lookup failed.
      id = R.id.addfence;
      Button addfence = rootView.findViewById(id);
      if (addfence == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // All three references are non-null here; the private constructor stores them in final
      // fields for the binding's lifetime.
      return new ActivityLocationDemoBinding((LinearLayout) rootView, addfence, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
