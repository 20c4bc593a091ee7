/*
 * Gives typed access to four views of the item_project_detail_serv_buy_list layout under a
 * LinearLayout root: ivIcon, a plain View named line, the RecyclerView rvServItemContentList and
 * tvTitle. inflate builds the layout and passes its root to bind, which checks the four ids in
 * that order and throws on the first one absent. The binding only finds the RecyclerView; it sets
 * no adapter or layout manager on it.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

public final class ItemProjectDetailServBuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as View, so any view class with id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvServItemContentList;

  @NonNull
  public final TextView tvTitle;

  private ItemProjectDetailServBuyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull View line,
      @NonNull RecyclerView rvServItemContentList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.line = line;
    this.rvServItemContentList = rvServItemContentList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectDetailServBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectDetailServBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the new root, not parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.item_project_detail_serv_buy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectDetailServBuyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Because line is declared as View, this lookup fails only when the id is absent, never on
      // the view's class.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Example: if rv_servItemContentList is absent, ivIcon and line are found, this returns
      // null, and the error names rv_servItemContentList.
      id = R.id.rv_servItemContentList;
      RecyclerView rvServItemContentList = rootView.findViewById(id);
      if (rvServItemContentList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProjectDetailServBuyListBinding((LinearLayout) rootView, ivIcon, line,
          rvServItemContentList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
