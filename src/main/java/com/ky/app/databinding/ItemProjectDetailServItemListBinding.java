/*
 * Gives typed access to tvServItemName, tvServItemTime and the WebView webServItemDesc in the
 * item_project_detail_serv_item_list layout, whose root is a LinearLayout. inflate builds the
 * layout and passes its root to bind, which checks the three ids in that order and throws naming
 * the first absent one. The binding only finds the WebView; no settings or content are applied to
 * it here.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ItemProjectDetailServItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvServItemName;

  @NonNull
  public final TextView tvServItemTime;

  @NonNull
  public final WebView webServItemDesc;

  private ItemProjectDetailServItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvServItemName, @NonNull TextView tvServItemTime,
      @NonNull WebView webServItemDesc) {
    this.rootView = rootView;
    this.tvServItemName = tvServItemName;
    this.tvServItemTime = tvServItemTime;
    this.webServItemDesc = webServItemDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailServItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailServItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; addView below attaches the root when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_project_detail_serv_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailServItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_servItemName;
      TextView tvServItemName = rootView.findViewById(id);
      if (tvServItemName == null) {
        break missingId;
      }

      id = R.id.tv_servItemTime;
      TextView tvServItemTime = rootView.findViewById(id);
      if (tvServItemTime == null) {
        break missingId;
      }

      // The found view is cast to WebView, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      id = R.id.web_servItemDesc;
      WebView webServItemDesc = rootView.findViewById(id);
      if (webServItemDesc == null) {
        break missingId;
      }

      return new ItemProjectDetailServItemListBinding((LinearLayout) rootView, tvServItemName,
          tvServItemTime, webServItemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
