/*
 * Wraps the activity_setting layout, giving typed access to nine ItemMenuView rows, two
 * ShapeTextView views and the LinearLayout root. The inflate overloads create the tree from the
 * layout resource and pass it to bind. bind resolves each child by id in a fixed order and either
 * builds the wrapper or throws a NullPointerException naming the first absent id. All references
 * are final and set only in the private constructor, so after creation a binding cannot be pointed
 * at another tree.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.widget.ItemMenuView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemMenuView imvAbout;

  @NonNull
  public final ItemMenuView imvChangePhone;

  @NonNull
  public final ItemMenuView imvClearCache;

  @NonNull
  public final ItemMenuView imvCustomerService;

  @NonNull
  public final ItemMenuView imvFeedback;

  @NonNull
  public final ItemMenuView imvLanguage;

  @NonNull
  public final ItemMenuView imvLogoff;

  @NonNull
  public final ItemMenuView imvPrivate;

  @NonNull
  public final ItemMenuView imvVersion;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final ShapeTextView tvLogout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ItemMenuView imvAbout,
      @NonNull ItemMenuView imvChangePhone, @NonNull ItemMenuView imvClearCache,
      @NonNull ItemMenuView imvCustomerService, @NonNull ItemMenuView imvFeedback,
      @NonNull ItemMenuView imvLanguage, @NonNull ItemMenuView imvLogoff,
      @NonNull ItemMenuView imvPrivate, @NonNull ItemMenuView imvVersion,
      @NonNull ShapeTextView tvLogin, @NonNull ShapeTextView tvLogout) {
    this.rootView = rootView;
    this.imvAbout = imvAbout;
    this.imvChangePhone = imvChangePhone;
    this.imvClearCache = imvClearCache;
    this.imvCustomerService = imvCustomerService;
    this.imvFeedback = imvFeedback;
    this.imvLanguage = imvLanguage;
    this.imvLogoff = imvLogoff;
    this.imvPrivate = imvPrivate;
    this.imvVersion = imvVersion;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root comes back detached and
    // the caller must place it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested it is done through addView below,
    // and bind still receives the same root view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; after a break it tells which view was missing.
    int id;
    // Every lookup follows one pattern: set id, call findViewById on the root, which searches the
    // root and its descendants, and break out on null. The order matters only for the error
    // message; for example, with imv_language and tv_login both absent, the exception names
    // imv_language.
    missingId: {
      id = R.id.imv_about;
      ItemMenuView imvAbout = rootView.findViewById(id);
      if (imvAbout == null) {
        break missingId;
      }

      id = R.id.imv_change_phone;
      ItemMenuView imvChangePhone = rootView.findViewById(id);
      if (imvChangePhone == null) {
        break missingId;
      }

      id = R.id.imv_clear_cache;
      ItemMenuView imvClearCache = rootView.findViewById(id);
      if (imvClearCache == null) {
        break missingId;
      }

      id = R.id.imv_customer_service;
      ItemMenuView imvCustomerService = rootView.findViewById(id);
      if (imvCustomerService == null) {
        break missingId;
      }

      id = R.id.imv_feedback;
      ItemMenuView imvFeedback = rootView.findViewById(id);
      if (imvFeedback == null) {
        break missingId;
      }

      id = R.id.imv_language;
      ItemMenuView imvLanguage = rootView.findViewById(id);
      if (imvLanguage == null) {
        break missingId;
      }

      id = R.id.imv_logoff;
      ItemMenuView imvLogoff = rootView.findViewById(id);
      if (imvLogoff == null) {
        break missingId;
      }

      id = R.id.imv_private;
      ItemMenuView imvPrivate = rootView.findViewById(id);
      if (imvPrivate == null) {
        break missingId;
      }

      id = R.id.imv_version;
      ItemMenuView imvVersion = rootView.findViewById(id);
      if (imvVersion == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      ShapeTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      // Reachable only after all eleven lookups returned non-null; the LinearLayout cast throws
      // ClassCastException if bind is given a root of another type.
      return new ActivitySettingBinding((LinearLayout) rootView, imvAbout, imvChangePhone,
          imvClearCache, imvCustomerService, imvFeedback, imvLanguage, imvLogoff, imvPrivate,
          imvVersion, tvLogin, tvLogout);
    }
    // Turns the saved id into its resource name, so the exception text points at the layout entry
    // and not at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
