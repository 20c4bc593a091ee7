/*
 * Holds typed references to the views of the activity_project_detail layout, so callers can reach
 * them without doing their own lookups. inflate builds the view tree from that layout and hands
 * its root to bind. bind finds each required view by ID and calls the private constructor, which
 * stores them in final fields, only when every view was found. A missing view ends bind with a
 * NullPointerException naming the ID, so a returned instance never holds a null view. getRoot
 * returns the layout's RelativeLayout root, which can be used as content or added as a child.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.youth.banner.Banner;

public final class ActivityProjectDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed through getRoot, which returns it as a
   * RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Callers read views straight from these public final fields; each one is assigned exactly once,
   * by the constructor, from bind's lookups.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final LinearLayout llBookTime;

  @NonNull
  public final LinearLayout llButNotePart;

  @NonNull
  public final LinearLayout llEmpItem;

  @NonNull
  public final LinearLayout llPicBuyPart;

  @NonNull
  public final LinearLayout llPicPicturePart;

  @NonNull
  public final LinearLayout llXuanting;

  @NonNull
  public final RecyclerView rvServBuyList;

  @NonNull
  public final RecyclerView rvServItemList;

  @NonNull
  public final RecyclerView rvStaff;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Declared as a plain View, so bind accepts any widget type under state_view_height; only a
   * missing ID fails here, never a type mismatch.
   */
  @NonNull
  public final View stateViewHeight;

  @NonNull
  public final View statusBarHeightView;

  /**
   * Typed as ShapeTextView, so if the view under tv_buy is a plain TextView, the cast in bind
   * throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShapeTextView tvBuy;

  @NonNull
  public final TextView tvBuyNote;

  @NonNull
  public final TextView tvBuyNote2;

  @NonNull
  public final View tvBuyNoteLine;

  @NonNull
  public final View tvBuyNoteLine2;

  @NonNull
  public final TextView tvEmpCnt;

  @NonNull
  public final TextView tvPicDetail;

  @NonNull
  public final TextView tvPicDetail2;

  @NonNull
  public final View tvPicDetailLine;

  @NonNull
  public final View tvPicDetailLine2;

  @NonNull
  public final TextView tvServMarkPrice;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvServPrice;

  @NonNull
  public final TextView tvServTime;

  @NonNull
  public final WebView webServContent;

  /**
   * Private, so bind is the only way to create an instance; its arguments follow the same order as
   * the lookups in bind.
   */
  private ActivityProjectDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout ivBack, @NonNull LinearLayout llBookTime,
      @NonNull LinearLayout llButNotePart, @NonNull LinearLayout llEmpItem,
      @NonNull LinearLayout llPicBuyPart, @NonNull LinearLayout llPicPicturePart,
      @NonNull LinearLayout llXuanting, @NonNull RecyclerView rvServBuyList,
      @NonNull RecyclerView rvServItemList, @NonNull RecyclerView rvStaff,
      @NonNull NestedScrollView scrollView, @NonNull View stateViewHeight,
      @NonNull View statusBarHeightView, @NonNull ShapeTextView tvBuy, @NonNull TextView tvBuyNote,
      @NonNull TextView tvBuyNote2, @NonNull View tvBuyNoteLine, @NonNull View tvBuyNoteLine2,
      @NonNull TextView tvEmpCnt, @NonNull TextView tvPicDetail, @NonNull TextView tvPicDetail2,
      @NonNull View tvPicDetailLine, @NonNull View tvPicDetailLine2,
      @NonNull TextView tvServMarkPrice, @NonNull TextView tvServName,
      @NonNull TextView tvServPrice, @NonNull TextView tvServTime, @NonNull WebView webServContent) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.llBookTime = llBookTime;
    this.llButNotePart = llButNotePart;
    this.llEmpItem = llEmpItem;
    this.llPicBuyPart = llPicBuyPart;
    this.llPicPicturePart = llPicPicturePart;
    this.llXuanting = llXuanting;
    this.rvServBuyList = rvServBuyList;
    this.rvServItemList = rvServItemList;
    this.rvStaff = rvStaff;
    this.scrollView = scrollView;
    this.stateViewHeight = stateViewHeight;
    this.statusBarHeightView = statusBarHeightView;
    this.tvBuy = tvBuy;
    this.tvBuyNote = tvBuyNote;
    this.tvBuyNote2 = tvBuyNote2;
    this.tvBuyNoteLine = tvBuyNoteLine;
    this.tvBuyNoteLine2 = tvBuyNoteLine2;
    this.tvEmpCnt = tvEmpCnt;
    this.tvPicDetail = tvPicDetail;
    this.tvPicDetail2 = tvPicDetail2;
    this.tvPicDetailLine = tvPicDetailLine;
    this.tvPicDetailLine2 = tvPicDetailLine2;
    this.tvServMarkPrice = tvServMarkPrice;
    this.tvServName = tvServName;
    this.tvServPrice = tvServPrice;
    this.tvServTime = tvServTime;
    this.webServContent = webServContent;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root then gets no LayoutParams from the
   * inflater, because there is no parent to generate them.
   */
  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies LayoutParams and inflate returns the
    // layout's own root instead of parent; attaching is done separately below with addView.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; with
    // a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing and bind throws, root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root: lookups search it and its descendants by
   * ID, and the final cast throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the exception
    // code, with id still holding the ID that failed.
    missingId: {
      // Lookups run in alphabetical order of ID, which decides what is reported when several views
      // are absent: if both tv_buy and web_servContent were missing, only tv_buy would be named.
      id = R.id.banner;
      // findViewById returns the first match in a depth-first search of the tree, so if the same
      // ID appears twice in the layout, the first match is the one that gets bound.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      FrameLayout ivBack = (FrameLayout) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_book_time;
      LinearLayout llBookTime = (LinearLayout) rootView.findViewById(id);
      if (llBookTime == null) {
        break missingId;
      }

      id = R.id.ll_but_note_part;
      LinearLayout llButNotePart = (LinearLayout) rootView.findViewById(id);
      if (llButNotePart == null) {
        break missingId;
      }

      id = R.id.ll_emp_item;
      LinearLayout llEmpItem = (LinearLayout) rootView.findViewById(id);
      if (llEmpItem == null) {
        break missingId;
      }

      id = R.id.ll_pic_buy_part;
      LinearLayout llPicBuyPart = (LinearLayout) rootView.findViewById(id);
      if (llPicBuyPart == null) {
        break missingId;
      }

      id = R.id.ll_pic_picture_part;
      LinearLayout llPicPicturePart = (LinearLayout) rootView.findViewById(id);
      if (llPicPicturePart == null) {
        break missingId;
      }

      id = R.id.ll_xuanting;
      LinearLayout llXuanting = (LinearLayout) rootView.findViewById(id);
      if (llXuanting == null) {
        break missingId;
      }

      id = R.id.rv_servBuyList;
      RecyclerView rvServBuyList = (RecyclerView) rootView.findViewById(id);
      if (rvServBuyList == null) {
        break missingId;
      }

      id = R.id.rv_servItemList;
      RecyclerView rvServItemList = (RecyclerView) rootView.findViewById(id);
      if (rvServItemList == null) {
        break missingId;
      }

      id = R.id.rv_staff;
      RecyclerView rvStaff = (RecyclerView) rootView.findViewById(id);
      if (rvStaff == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.state_view_height;
      View stateViewHeight = rootView.findViewById(id);
      if (stateViewHeight == null) {
        break missingId;
      }

      id = R.id.status_bar_height_view;
      View statusBarHeightView = rootView.findViewById(id);
      if (statusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      ShapeTextView tvBuy = (ShapeTextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_note;
      TextView tvBuyNote = (TextView) rootView.findViewById(id);
      if (tvBuyNote == null) {
        break missingId;
      }

      id = R.id.tv_buy_note2;
      TextView tvBuyNote2 = (TextView) rootView.findViewById(id);
      if (tvBuyNote2 == null) {
        break missingId;
      }

      id = R.id.tv_buy_note_line;
      View tvBuyNoteLine = rootView.findViewById(id);
      if (tvBuyNoteLine == null) {
        break missingId;
      }

      id = R.id.tv_buy_note_line2;
      View tvBuyNoteLine2 = rootView.findViewById(id);
      if (tvBuyNoteLine2 == null) {
        break missingId;
      }

      id = R.id.tv_empCnt;
      TextView tvEmpCnt = (TextView) rootView.findViewById(id);
      if (tvEmpCnt == null) {
        break missingId;
      }

      id = R.id.tv_pic_detail;
      TextView tvPicDetail = (TextView) rootView.findViewById(id);
      if (tvPicDetail == null) {
        break missingId;
      }

      id = R.id.tv_pic_detail2;
      TextView tvPicDetail2 = (TextView) rootView.findViewById(id);
      if (tvPicDetail2 == null) {
        break missingId;
      }

      id = R.id.tv_pic_detail_line;
      View tvPicDetailLine = rootView.findViewById(id);
      if (tvPicDetailLine == null) {
        break missingId;
      }

      id = R.id.tv_pic_detail_line2;
      View tvPicDetailLine2 = rootView.findViewById(id);
      if (tvPicDetailLine2 == null) {
        break missingId;
      }

      id = R.id.tv_servMarkPrice;
      TextView tvServMarkPrice = (TextView) rootView.findViewById(id);
      if (tvServMarkPrice == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = (TextView) rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_servPrice;
      TextView tvServPrice = (TextView) rootView.findViewById(id);
      if (tvServPrice == null) {
        break missingId;
      }

      id = R.id.tv_servTime;
      TextView tvServTime = (TextView) rootView.findViewById(id);
      if (tvServTime == null) {
        break missingId;
      }

      id = R.id.web_servContent;
      WebView webServContent = (WebView) rootView.findViewById(id);
      if (webServContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root passed in is a
      // RelativeLayout.
      return new ActivityProjectDetailBinding((RelativeLayout) rootView, banner, ivBack,
          llBookTime, llButNotePart, llEmpItem, llPicBuyPart, llPicPicturePart, llXuanting,
          rvServBuyList, rvServItemList, rvStaff, scrollView, stateViewHeight, statusBarHeightView,
          tvBuy, tvBuyNote, tvBuyNote2, tvBuyNoteLine, tvBuyNoteLine2, tvEmpCnt, tvPicDetail,
          tvPicDetail2, tvPicDetailLine, tvPicDetailLine2, tvServMarkPrice, tvServName, tvServPrice,
          tvServTime, webServContent);
    }
    // getResourceName gives the full name in package:type/entry form, so for example the message
    // ends in ":id/tv_servTime" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the non-null contract on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
