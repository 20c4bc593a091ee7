/*
 * Binds the personal info layout: four ItemMenuView rows, a portrait ImageView, its LinearLayout
 * container and a ShapeTextView, all under a RelativeLayout root. inflate creates the layout and
 * passes its root to bind. bind performs seven lookups in a fixed order and stops at the first one
 * that is absent. A binding is built only when every lookup succeeds, so no field of an instance
 * is null.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.widget.ItemMenuView;

public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ItemMenuView is a type from this project; findViewById is generic, so the lookup result is
   * assigned to it without a cast.
   */
  @NonNull
  public final ItemMenuView imvBirthday;

  @NonNull
  public final ItemMenuView imvMob;

  @NonNull
  public final ItemMenuView imvName;

  @NonNull
  public final ItemMenuView imvSex;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final ShapeTextView tvSave;

  /**
   * Four consecutive parameters are ItemMenuView, so the order in bind's call must match this
   * signature exactly.
   */
  private ActivityPersonInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemMenuView imvBirthday, @NonNull ItemMenuView imvMob, @NonNull ItemMenuView imvName,
      @NonNull ItemMenuView imvSex, @NonNull ImageView ivPortrait,
      @NonNull LinearLayout llPortrait, @NonNull ShapeTextView tvSave) {
    this.rootView = rootView;
    this.imvBirthday = imvBirthday;
    this.imvMob = imvMob;
    this.imvName = imvName;
    this.imvSex = imvSex;
    this.ivPortrait = ivPortrait;
    this.llPortrait = llPortrait;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is returned and added to parent below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break leaves id on the failed lookup, which the error path after the block reports by
    // name.
    missingId: {
      id = R.id.imv_birthday;
      ItemMenuView imvBirthday = rootView.findViewById(id);
      if (imvBirthday == null) {
        break missingId;
      }

      id = R.id.imv_mob;
      ItemMenuView imvMob = rootView.findViewById(id);
      if (imvMob == null) {
        break missingId;
      }

      id = R.id.imv_name;
      ItemMenuView imvName = rootView.findViewById(id);
      if (imvName == null) {
        break missingId;
      }

      id = R.id.imv_sex;
      ItemMenuView imvSex = rootView.findViewById(id);
      if (imvSex == null) {
        break missingId;
      }

      // Both the portrait image and its container are required; a layout with only one of them
      // fails binding.
      id = R.id.iv_portrait;
      ImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_portrait;
      LinearLayout llPortrait = rootView.findViewById(id);
      if (llPortrait == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityPersonInfoBinding((RelativeLayout) rootView, imvBirthday, imvMob, imvName,
          imvSex, ivPortrait, llPortrait, tvSave);
    }
    // For example, with imv_sex absent, the first three lookups succeed, the fourth breaks out,
    // and the message names imv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
