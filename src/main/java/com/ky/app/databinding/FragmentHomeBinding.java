/*
 * Binds the fragment_home layout, a RelativeLayout root with 31 required child views, to typed
 * public fields. Either inflate overload creates the view tree and passes its root to bind. bind
 * looks up every child by id in a fixed order and throws on the first one not found. Only when all
 * 31 lookups succeed does it build an instance through the private constructor. Once built, the
 * instance never changes, and callers reach the views through its final fields and getRoot().
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id. stateViewHeight,
   * stateViewHeight2 and viewBg are declared the same way.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAreaTop;

  @NonNull
  public final LinearLayout llFlapTop;

  @NonNull
  public final LinearLayout llFlapTopArea;

  @NonNull
  public final LinearLayout llFlapTopSearch;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final LinearLayout llJy;

  @NonNull
  public final ShapeLinearLayout llSearch;

  @NonNull
  public final ShapeLinearLayout llSearch2;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed LinearLayout, so the view with id rl_hot_brand must be a LinearLayout or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlHotBrand;

  /**
   * Typed RelativeLayout, so the view under rl_servImg must be of that class for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlServImg;

  @NonNull
  public final RecyclerView rvAreaTop;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvJy;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final View stateViewHeight;

  @NonNull
  public final View stateViewHeight2;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final ShapeTextView tvFilterArea;

  @NonNull
  public final ShapeTextView tvFilterArea2;

  @NonNull
  public final ShapeTextView tvFilterService;

  @NonNull
  public final ShapeTextView tvFilterService2;

  @NonNull
  public final TextView tvHotTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final ShapeTextView tvUnreadMsgCount;

  @NonNull
  public final View viewBg;

  /**
   * Parameters run in the same order as the fields and as the arguments at the end of bind. Many
   * share a type, such as eight LinearLayout and four RecyclerView parameters. Swapping two of the
   * same type would still compile but would store the wrong view in a field.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
      @NonNull Banner banner, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAreaTop,
      @NonNull LinearLayout llFlapTop, @NonNull LinearLayout llFlapTopArea,
      @NonNull LinearLayout llFlapTopSearch, @NonNull LinearLayout llIndicator,
      @NonNull LinearLayout llJy, @NonNull ShapeLinearLayout llSearch,
      @NonNull ShapeLinearLayout llSearch2, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rlHotBrand, @NonNull RelativeLayout rlServImg,
      @NonNull RecyclerView rvAreaTop, @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvJy,
      @NonNull RecyclerView rvService, @NonNull NestedScrollView scrollview,
      @NonNull View stateViewHeight, @NonNull View stateViewHeight2, @NonNull TextView tvActTitle,
      @NonNull TextView tvAreaTitle, @NonNull ShapeTextView tvFilterArea,
      @NonNull ShapeTextView tvFilterArea2, @NonNull ShapeTextView tvFilterService,
      @NonNull ShapeTextView tvFilterService2, @NonNull TextView tvHotTitle,
      @NonNull TextView tvLocation, @NonNull ShapeTextView tvUnreadMsgCount,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.banner = banner;
    this.llAddress = llAddress;
    this.llAreaTop = llAreaTop;
    this.llFlapTop = llFlapTop;
    this.llFlapTopArea = llFlapTopArea;
    this.llFlapTopSearch = llFlapTopSearch;
    this.llIndicator = llIndicator;
    this.llJy = llJy;
    this.llSearch = llSearch;
    this.llSearch2 = llSearch2;
    this.refreshLayout = refreshLayout;
    this.rlHotBrand = rlHotBrand;
    this.rlServImg = rlServImg;
    this.rvAreaTop = rvAreaTop;
    this.rvBrand = rvBrand;
    this.rvJy = rvJy;
    this.rvService = rvService;
    this.scrollview = scrollview;
    this.stateViewHeight = stateViewHeight;
    this.stateViewHeight2 = stateViewHeight2;
    this.tvActTitle = tvActTitle;
    this.tvAreaTitle = tvAreaTitle;
    this.tvFilterArea = tvFilterArea;
    this.tvFilterArea2 = tvFilterArea2;
    this.tvFilterService = tvFilterService;
    this.tvFilterService2 = tvFilterService2;
    this.tvHotTitle = tvHotTitle;
    this.tvLocation = tvLocation;
    this.tvUnreadMsgCount = tvUnreadMsgCount;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is not attached and gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the RelativeLayout root itself. With
    // true it would return the parent, and bind and its cast need the layout root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    // Attaching happens only after inflation finishes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first and breaks out of this labelled block on null. The code after
    // the block can then report exactly which view was missing without a separate variable per
    // view.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one here is
      // reported. For example, with both banner and view_bg missing, id stays R.id.banner.
      id = R.id.anchor;
      // findViewById searches rootView and all its descendants. A view nested deep in the layout,
      // or pulled in from an included file, is found as long as it is in this tree.
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.banner;
      // Each findViewById result is cast to the local's declared type at the assignment. A view of
      // the wrong class under an id throws ClassCastException instead of taking the missing-id
      // path.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_area_top;
      LinearLayout llAreaTop = rootView.findViewById(id);
      if (llAreaTop == null) {
        break missingId;
      }

      id = R.id.ll_flap_top;
      LinearLayout llFlapTop = rootView.findViewById(id);
      if (llFlapTop == null) {
        break missingId;
      }

      id = R.id.ll_flap_top_area;
      LinearLayout llFlapTopArea = rootView.findViewById(id);
      if (llFlapTopArea == null) {
        break missingId;
      }

      id = R.id.ll_flap_top_search;
      LinearLayout llFlapTopSearch = rootView.findViewById(id);
      if (llFlapTopSearch == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.ll_jy;
      LinearLayout llJy = rootView.findViewById(id);
      if (llJy == null) {
        break missingId;
      }

      // ll_search and ll_search2 are separate ids, and each must resolve to its own
      // ShapeLinearLayout. The same holds for the numbered pairs of filter text views below.
      id = R.id.ll_search;
      ShapeLinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search2;
      ShapeLinearLayout llSearch2 = rootView.findViewById(id);
      if (llSearch2 == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_hot_brand;
      LinearLayout rlHotBrand = rootView.findViewById(id);
      if (rlHotBrand == null) {
        break missingId;
      }

      id = R.id.rl_servImg;
      RelativeLayout rlServImg = rootView.findViewById(id);
      if (rlServImg == null) {
        break missingId;
      }

      id = R.id.rv_area_top;
      RecyclerView rvAreaTop = rootView.findViewById(id);
      if (rvAreaTop == null) {
        break missingId;
      }

      id = R.id.rv_brand;
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rv_jy;
      RecyclerView rvJy = rootView.findViewById(id);
      if (rvJy == null) {
        break missingId;
      }

      id = R.id.rv_service;
      RecyclerView rvService = rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.state_view_height;
      View stateViewHeight = rootView.findViewById(id);
      if (stateViewHeight == null) {
        break missingId;
      }

      id = R.id.state_view_height2;
      View stateViewHeight2 = rootView.findViewById(id);
      if (stateViewHeight2 == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = rootView.findViewById(id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_filter_area;
      ShapeTextView tvFilterArea = rootView.findViewById(id);
      if (tvFilterArea == null) {
        break missingId;
      }

      id = R.id.tv_filter_area2;
      ShapeTextView tvFilterArea2 = rootView.findViewById(id);
      if (tvFilterArea2 == null) {
        break missingId;
      }

      id = R.id.tv_filter_service;
      ShapeTextView tvFilterService = rootView.findViewById(id);
      if (tvFilterService == null) {
        break missingId;
      }

      id = R.id.tv_filter_service2;
      ShapeTextView tvFilterService2 = rootView.findViewById(id);
      if (tvFilterService2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_title;
      TextView tvHotTitle = rootView.findViewById(id);
      if (tvHotTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_unreadMsgCount;
      ShapeTextView tvUnreadMsgCount = rootView.findViewById(id);
      if (tvUnreadMsgCount == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null, so every field of the new binding is
      // set. rootView itself must be a RelativeLayout for this cast.
      return new FragmentHomeBinding((RelativeLayout) rootView, anchor, banner, llAddress, llAreaTop,
          llFlapTop, llFlapTopArea, llFlapTopSearch, llIndicator, llJy, llSearch, llSearch2,
          refreshLayout, rlHotBrand, rlServImg, rvAreaTop, rvBrand, rvJy, rvService, scrollview,
          stateViewHeight, stateViewHeight2, tvActTitle, tvAreaTitle, tvFilterArea, tvFilterArea2,
          tvFilterService, tvFilterService2, tvHotTitle, tvLocation, tvUnreadMsgCount, viewBg);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, the name
    // ends in id/tv_location when tv_location is missing. The local String shares the label's name
    // without clashing, because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate methods never
    // receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
