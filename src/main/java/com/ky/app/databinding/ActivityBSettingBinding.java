/*
 * Binds the settings screen layout activity_b_setting to typed references: seven ItemMenuView rows
 * plus a ShapeTextView logout button. Both inflate overloads inflate that layout and pass the root
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind searches for
 * the children in a fixed order and throws on the first one that is absent, so a finished instance
 * holds no null view, and its final fields are not reassigned after construction.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.widget.ItemMenuView;

public final class ActivityBSettingBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the incoming root to that type, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMenuView imvAbout;

  @NonNull
  public final ItemMenuView imvChangePhone;

  @NonNull
  public final ItemMenuView imvChangePwd;

  @NonNull
  public final ItemMenuView imvClearCache;

  @NonNull
  public final ItemMenuView imvLanguage;

  @NonNull
  public final ItemMenuView imvPrivate;

  @NonNull
  public final ItemMenuView imvVersion;

  @NonNull
  public final ShapeTextView tvLogout;

  /**
   * Private, so the only caller is bind, which invokes it after all eight lookups have returned
   * non-null views.
   */
  private ActivityBSettingBinding(@NonNull RelativeLayout rootView, @NonNull ItemMenuView imvAbout,
      @NonNull ItemMenuView imvChangePhone, @NonNull ItemMenuView imvChangePwd,
      @NonNull ItemMenuView imvClearCache, @NonNull ItemMenuView imvLanguage,
      @NonNull ItemMenuView imvPrivate, @NonNull ItemMenuView imvVersion,
      @NonNull ShapeTextView tvLogout) {
    this.rootView = rootView;
    this.imvAbout = imvAbout;
    this.imvChangePhone = imvChangePhone;
    this.imvChangePwd = imvChangePwd;
    this.imvClearCache = imvClearCache;
    this.imvLanguage = imvLanguage;
    this.imvPrivate = imvPrivate;
    this.imvVersion = imvVersion;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. Passing parent still lets the inflater give the root
    // that parent's layout params, and the manual addView below then attaches it; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_b_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by its resource name.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id left at
    // the failed lookup. For example, if imv_change_pwd is absent, imv_clear_cache and the views
    // after it are never searched, and the message names imv_change_pwd.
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

      id = R.id.imv_change_pwd;
      ItemMenuView imvChangePwd = rootView.findViewById(id);
      if (imvChangePwd == null) {
        break missingId;
      }

      id = R.id.imv_clear_cache;
      ItemMenuView imvClearCache = rootView.findViewById(id);
      if (imvClearCache == null) {
        break missingId;
      }

      id = R.id.imv_language;
      ItemMenuView imvLanguage = rootView.findViewById(id);
      if (imvLanguage == null) {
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

      id = R.id.tv_logout;
      ShapeTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      return new ActivityBSettingBinding((RelativeLayout) rootView, imvAbout, imvChangePhone,
          imvChangePwd, imvClearCache, imvLanguage, imvPrivate, imvVersion, tvLogout);
    }
    // getResourceName maps the int id to its package:id/entry form, so the message shows a
    // readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
