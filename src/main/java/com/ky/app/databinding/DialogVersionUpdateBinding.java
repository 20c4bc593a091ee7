/*
 * Binds the version update dialog layout. Its LinearLayout root holds title, cancel, confirm,
 * tvNoTip and tvOpenMark TextViews, plus a WebView held in tvMsg. inflate builds the tree from
 * dialog_version_update and passes it to bind. bind checks six ids in order and builds the binding
 * only when all of them exist. Otherwise it throws with the resource name of the first missing id.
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

public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvMsg is a WebView, not a TextView, so message content goes through WebView loading calls
   * rather than setText. The lookup in bind types it the same way.
   */
  @NonNull
  public final WebView tvMsg;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TextView tvOpenMark;

  @NonNull
  public final TextView tvTitle;

  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WebView tvMsg, @NonNull TextView tvNoTip,
      @NonNull TextView tvOpenMark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMsg = tvMsg;
    this.tvNoTip = tvNoTip;
    this.tvOpenMark = tvOpenMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent supplies layout params only, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // For example, if tv_noTip is missing, the first three lookups pass and the exception names
    // the tv_noTip resource.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      // findViewById is generic, so a view with this id that is not a WebView fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      WebView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_noTip;
      TextView tvNoTip = rootView.findViewById(id);
      if (tvNoTip == null) {
        break missingId;
      }

      id = R.id.tv_openMark;
      TextView tvOpenMark = rootView.findViewById(id);
      if (tvOpenMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVersionUpdateBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvMsg,
          tvNoTip, tvOpenMark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
