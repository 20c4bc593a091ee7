/*
 * Wraps the activity_order_confirm layout in a holder of 35 typed child views (text fields,
 * images, lists, and shape-styled containers and labels) under a RelativeLayout root. inflate
 * loads the layout and passes the root to bind, which looks up every child by id in a fixed order.
 * bind stops at the first absent view and throws with that view's resource name. Only when all
 * lookups succeed does bind call the private constructor, so no field of a returned binding is
 * null. A new view needs a field, a constructor parameter, an assignment and a lookup, with the
 * constructor call matching the parameter order.
 */
package com.ky.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;

public final class ActivityOrderConfirmBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the view it receives;
   * getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgSel1;

  @NonNull
  public final ImageView imgSel2;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivServImg;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final ShapeLinearLayout llAddServ;

  /**
   * Must be a RelativeLayout in the layout, as must ll_grpPrice, or the typed lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llBookPrice;

  @NonNull
  public final ShapeLinearLayout llBookTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llGrpPrice;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final ShapeLinearLayout llTime;

  @NonNull
  public final ShapeLinearLayout llToStoreDay;

  @NonNull
  public final ShapeLinearLayout llVouchList;

  /**
   * Typed ShapeLinearLayout like llAddServ, llBookTime, llTime, llToStoreDay and llVouchList; bind
   * looks each one up under its own id with that same type.
   */
  @NonNull
  public final ShapeLinearLayout rlMainBookTime;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final ShapeTextView tvBottomBook;

  @NonNull
  public final ShapeTextView tvBottomGrp;

  @NonNull
  public final TextView tvDisCountAmt;

  @NonNull
  public final TextView tvGrpPrice;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ShapeTextView tvPay;

  @NonNull
  public final TextView tvRealPrice;

  @NonNull
  public final TextView tvServName;

  @NonNull
  public final TextView tvServTime;

  @NonNull
  public final TextView tvServTypeName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * Both this and rvItemList are RecyclerView fields; bind types the tv_tipList lookup as
   * RecyclerView, so the view under that id must be a list.
   */
  @NonNull
  public final RecyclerView tvTipList;

  @NonNull
  public final TextView tvToStoreDay;

  /**
   * Private so instances come only from bind, after each argument has been checked for null;
   * parameters follow the field order one for one.
   */
  private ActivityOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView imgSel1, @NonNull ImageView imgSel2,
      @NonNull ImageView ivAdd, @NonNull ImageView ivServImg, @NonNull ImageView ivSub,
      @NonNull ShapeLinearLayout llAddServ, @NonNull RelativeLayout llBookPrice,
      @NonNull ShapeLinearLayout llBookTime, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llGrpPrice, @NonNull LinearLayout llItem1,
      @NonNull LinearLayout llItem2, @NonNull ShapeLinearLayout llTime,
      @NonNull ShapeLinearLayout llToStoreDay, @NonNull ShapeLinearLayout llVouchList,
      @NonNull ShapeLinearLayout rlMainBookTime, @NonNull RecyclerView rvItemList,
      @NonNull TextView tvBookPrice, @NonNull TextView tvBookTime,
      @NonNull ShapeTextView tvBottomBook, @NonNull ShapeTextView tvBottomGrp,
      @NonNull TextView tvDisCountAmt, @NonNull TextView tvGrpPrice,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvNum, @NonNull ShapeTextView tvPay,
      @NonNull TextView tvRealPrice, @NonNull TextView tvServName,
      @NonNull TextView tvServTime, @NonNull TextView tvServTypeName,
      @NonNull TextView tvShopName, @NonNull TextView tvTime, @NonNull RecyclerView tvTipList,
      @NonNull TextView tvToStoreDay) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.imgSel1 = imgSel1;
    this.imgSel2 = imgSel2;
    this.ivAdd = ivAdd;
    this.ivServImg = ivServImg;
    this.ivSub = ivSub;
    this.llAddServ = llAddServ;
    this.llBookPrice = llBookPrice;
    this.llBookTime = llBookTime;
    this.llBottom = llBottom;
    this.llGrpPrice = llGrpPrice;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llTime = llTime;
    this.llToStoreDay = llToStoreDay;
    this.llVouchList = llVouchList;
    this.rlMainBookTime = rlMainBookTime;
    this.rvItemList = rvItemList;
    this.tvBookPrice = tvBookPrice;
    this.tvBookTime = tvBookTime;
    this.tvBottomBook = tvBottomBook;
    this.tvBottomGrp = tvBottomGrp;
    this.tvDisCountAmt = tvDisCountAmt;
    this.tvGrpPrice = tvGrpPrice;
    this.tvMarketPrice = tvMarketPrice;
    this.tvNum = tvNum;
    this.tvPay = tvPay;
    this.tvRealPrice = tvRealPrice;
    this.tvServName = tvServName;
    this.tvServTime = tvServTime;
    this.tvServTypeName = tvServTypeName;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTipList = tvTipList;
    this.tvToStoreDay = tvToStoreDay;
  }

  /**
   * Returns the same RelativeLayout passed to bind, typed narrower than View so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no layout params from a container and is
   * returned detached.
   */
  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added with
    // addView afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, as long as it is a RelativeLayout holding every required
   * id somewhere in its subtree.
   */
  @NonNull
  public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_remark;
      // findViewById takes its result type from the variable, so a view of another class under
      // et_remark throws ClassCastException rather than returning null.
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // Example: if et_remark is found but img_sel_1 is not, the break leaves id equal to
      // R.id.img_sel_1 and the message ends with that view's resource name; later ids are never
      // looked up.
      id = R.id.img_sel_1;
      ImageView imgSel1 = rootView.findViewById(id);
      if (imgSel1 == null) {
        break missingId;
      }

      id = R.id.img_sel_2;
      ImageView imgSel2 = rootView.findViewById(id);
      if (imgSel2 == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_servImg;
      ImageView ivServImg = rootView.findViewById(id);
      if (ivServImg == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.ll_add_serv;
      ShapeLinearLayout llAddServ = rootView.findViewById(id);
      if (llAddServ == null) {
        break missingId;
      }

      id = R.id.ll_bookPrice;
      RelativeLayout llBookPrice = rootView.findViewById(id);
      if (llBookPrice == null) {
        break missingId;
      }

      id = R.id.ll_book_time;
      ShapeLinearLayout llBookTime = rootView.findViewById(id);
      if (llBookTime == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_grpPrice;
      RelativeLayout llGrpPrice = rootView.findViewById(id);
      if (llGrpPrice == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = rootView.findViewById(id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = rootView.findViewById(id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_time;
      ShapeLinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_to_store_day;
      ShapeLinearLayout llToStoreDay = rootView.findViewById(id);
      if (llToStoreDay == null) {
        break missingId;
      }

      id = R.id.ll_vouchList;
      ShapeLinearLayout llVouchList = rootView.findViewById(id);
      if (llVouchList == null) {
        break missingId;
      }

      id = R.id.rl_main_book_time;
      ShapeLinearLayout rlMainBookTime = rootView.findViewById(id);
      if (rlMainBookTime == null) {
        break missingId;
      }

      // rv_itemList and tv_tipList are the only lookups typed as RecyclerView; the TextView
      // lookups accept any TextView subclass under their ids, such as an EditText.
      id = R.id.rv_itemList;
      RecyclerView rvItemList = rootView.findViewById(id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_bookPrice;
      TextView tvBookPrice = rootView.findViewById(id);
      if (tvBookPrice == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = rootView.findViewById(id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_bottom_book;
      ShapeTextView tvBottomBook = rootView.findViewById(id);
      if (tvBottomBook == null) {
        break missingId;
      }

      id = R.id.tv_bottom_grp;
      ShapeTextView tvBottomGrp = rootView.findViewById(id);
      if (tvBottomGrp == null) {
        break missingId;
      }

      id = R.id.tv_disCountAmt;
      TextView tvDisCountAmt = rootView.findViewById(id);
      if (tvDisCountAmt == null) {
        break missingId;
      }

      id = R.id.tv_grpPrice;
      TextView tvGrpPrice = rootView.findViewById(id);
      if (tvGrpPrice == null) {
        break missingId;
      }

      id = R.id.tv_marketPrice;
      TextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // tv_pay, like tv_bottom_book and tv_bottom_grp, must be a ShapeTextView; a plain TextView
      // under that id would fail the typed assignment.
      id = R.id.tv_pay;
      ShapeTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_realPrice;
      TextView tvRealPrice = rootView.findViewById(id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tv_servName;
      TextView tvServName = rootView.findViewById(id);
      if (tvServName == null) {
        break missingId;
      }

      id = R.id.tv_servTime;
      TextView tvServTime = rootView.findViewById(id);
      if (tvServTime == null) {
        break missingId;
      }

      id = R.id.tv_servTypeName;
      TextView tvServTypeName = rootView.findViewById(id);
      if (tvServTypeName == null) {
        break missingId;
      }

      id = R.id.tv_shopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_tipList is the next-to-last lookup, so a failure here means all 33 earlier views were
      // found.
      id = R.id.tv_tipList;
      RecyclerView tvTipList = rootView.findViewById(id);
      if (tvTipList == null) {
        break missingId;
      }

      id = R.id.tv_to_store_day;
      TextView tvToStoreDay = rootView.findViewById(id);
      if (tvToStoreDay == null) {
        break missingId;
      }

      // Argument order must match the parameter list exactly; most neighbours share the TextView
      // or ShapeLinearLayout type, so a swap here compiles and silently binds fields to the wrong
      // views.
      return new ActivityOrderConfirmBinding((RelativeLayout) rootView, etRemark, imgSel1,
          imgSel2, ivAdd, ivServImg, ivSub, llAddServ, llBookPrice, llBookTime, llBottom,
          llGrpPrice, llItem1, llItem2, llTime, llToStoreDay, llVouchList, rlMainBookTime,
          rvItemList, tvBookPrice, tvBookTime, tvBottomBook, tvBottomGrp, tvDisCountAmt,
          tvGrpPrice, tvMarketPrice, tvNum, tvPay, tvRealPrice, tvServName, tvServTime,
          tvServTypeName, tvShopName, tvTime, tvTipList, tvToStoreDay);
    }
    // Runs only after a break, so id names the first missing view; getResourceName turns the int
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
