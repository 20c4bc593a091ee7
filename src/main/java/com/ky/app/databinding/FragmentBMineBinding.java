/*
 * Gives typed access to the views of the fragment_b_mine layout, whose root is a RelativeLayout.
 * inflate creates the tree and forwards its root to bind. bind looks up three ItemMenuView
 * entries, two layouts, an image and two text views by id, in a fixed order, and builds the
 * binding only when all eight exist. The first missing id is reported by name through a
 * NullPointerException.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;
import com.ky.app.widget.ItemMenuView;

public final class FragmentBMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemMenuView imvChangeVersion;

  @NonNull
  public final ItemMenuView imvMessage;

  @NonNull
  public final ItemMenuView imvSetting;

  @NonNull
  public final RelativeLayout ivBg;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llStoreInfo;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private FragmentBMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMenuView imvChangeVersion, @NonNull ItemMenuView imvMessage,
      @NonNull ItemMenuView imvSetting, @NonNull RelativeLayout ivBg,
      @NonNull ImageView ivShopLogo, @NonNull LinearLayout llStoreInfo, @NonNull TextView tvShopId,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imvChangeVersion = imvChangeVersion;
    this.imvMessage = imvMessage;
    this.imvSetting = imvSetting;
    this.ivBg = ivBg;
    this.ivShopLogo = ivShopLogo;
    this.llStoreInfo = llStoreInfo;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout parameters until something later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only a source of layout parameters here; attaching is left to the addView call
    // so bind always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_b_mine, parent, false);
    if (attachToParent) {
      // Calls addView on parent without a check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each miss breaks out with id still set, skipping the remaining lookups; with imv_message
      // and tv_shopName both absent, the message names imv_message.
      id = R.id.imv_change_version;
      ItemMenuView imvChangeVersion = rootView.findViewById(id);
      if (imvChangeVersion == null) {
        break missingId;
      }

      id = R.id.imv_message;
      ItemMenuView imvMessage = rootView.findViewById(id);
      if (imvMessage == null) {
        break missingId;
      }

      id = R.id.imv_setting;
      ItemMenuView imvSetting = rootView.findViewById(id);
      if (imvSetting == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Looked up as a RelativeLayout; if the view with this id is of an unrelated class the
      // assignment throws ClassCastException.
      RelativeLayout ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_shopLogo;
      ImageView ivShopLogo = rootView.findViewById(id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.ll_store_info;
      LinearLayout llStoreInfo = rootView.findViewById(id);
      if (llStoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_shopId;
      TextView tvShopId = rootView.findViewById(id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // Requires the passed root to be a RelativeLayout, else this cast throws ClassCastException.
      return new FragmentBMineBinding((RelativeLayout) rootView, imvChangeVersion, imvMessage,
          imvSetting, ivBg, ivShopLogo, llStoreInfo, tvShopId, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
