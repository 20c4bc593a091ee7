/*
 * Binds the kajs layout, a LinearLayout root with an ImageView, a ShapeTextView and a WebView, to
 * final fields. bind looks them up in that order and returns an instance only if all three exist;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityKajsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeTextView tvBtn;

  /**
   * Only the WebView reference is held; bind does not configure it, so settings and content
   * loading fall to the code using this binding.
   */
  @NonNull
  public final WebView webview;

  private ActivityKajsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ShapeTextView tvBtn, @NonNull WebView webview) {
    this.rootView = rootView;
    this.image = image;
    this.tvBtn = tvBtn;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKajsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKajsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit that parent even when it is not
    // attached; attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_kajs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKajsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      ShapeTextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, but the three children may
      // sit at any depth because findViewById searches the whole subtree.
      return new ActivityKajsBinding((LinearLayout) rootView, image, tvBtn, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
