/*
 * Binds the person setting layout: a name EditText, a birthday RelativeLayout with its TextView, a
 * sex RecyclerView, and confirm and skip TextViews under a LinearLayout root. inflate creates the
 * layout and bind looks up the six ids in a fixed order. The first missing id stops binding with a
 * NullPointerException that names it. When all six are found, the private constructor stores them.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ActivityPersonSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held here; this class does not read or set its text.
   */
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RecyclerView rvSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSkip;

  /**
   * tvBirthday, tvConfirm and tvSkip share a type, so the argument order in bind must follow this
   * signature.
   */
  private ActivityPersonSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etUserName, @NonNull RelativeLayout rlBirthday,
      @NonNull RecyclerView rvSex, @NonNull TextView tvBirthday, @NonNull TextView tvConfirm,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.rlBirthday = rlBirthday;
    this.rvSex = rvSex;
    this.tvBirthday = tvBirthday;
    this.tvConfirm = tvConfirm;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and returns the layout root; the optional addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_person_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break at any step jumps to the error path with id holding the lookup that failed.
    missingId: {
      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rv_sex;
      RecyclerView rvSex = rootView.findViewById(id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires a LinearLayout root.
      return new ActivityPersonSettingBinding((LinearLayout) rootView, etUserName, rlBirthday,
          rvSex, tvBirthday, tvConfirm, tvSkip);
    }
    // For example, with tv_skip absent, the five earlier lookups succeed and the message names the
    // tv_skip resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
