/*
 * Order-confirmation screen: it reads a shop id, a service id and an optional price type from the
 * launching intent, then loads order info through the view model and shows the service details,
 * price options, tips and add-on items. View-model observers drive the flow. Each order-info load
 * settles the price type and rebuilds the lists, then asks for the usable vouchers and the payable
 * amount. Quantity changes, add-on toggles and voucher picks each ask for the amount again. Fields
 * shared across these steps (price type, booking date and time, chosen voucher id, voucher list,
 * add-on adapter) hold the choices that dealPay sends to addOrder. The addOrder result then leads
 * to a web payment page, a pay-type page or the result page.
 */
package com.ky.app.ui.activity.module_home.orderconfirm;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.AddOrderBean;
import com.ky.app.bean.QryAddOrderBean;
import com.ky.app.bean.QryCanUseVouchListBean;
import com.ky.app.bean.QryCutOrdPayAmtBean;
import com.ky.app.databinding.ActivityOrderConfirmBinding;
import com.ky.app.ui.activity.module_home.payresult.PayResultActivity;
import com.ky.app.ui.activity.module_home.paytypeconfirm.PayTypeConfirmActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.selectdatesheetdialog.SelectDateSheetDialogFragment;
import com.ky.app.ui.dialogfragment.bottomsheet.selecttimesheetdialog.SelectTimeSheetDialogFragment;
import com.ky.app.ui.dialogfragment.bottomsheet.vouchlistsheetdialog.VouchListSheetDialogFragment;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.dialog.TipDialog;

import java.util.List;

/**
 * description: 订单确定
 */
public class OrderConfirmActivity extends BaseVmActivity<ActivityOrderConfirmBinding, OrderConfirmViewModel> {
    private String mShopId;
    private String mServId;
    /**
     * Null means no type was passed in, and updateInfoUI then picks one. Any non-null value other
     * than "1" is drawn as booking by selectTopPrice and selectBottomPrice, but dealPay places an
     * order only for "1" or "2".
     */
    private String mPriceType = null;// 参数 1团购价格优惠  2预订价格优惠
    /**
     * Blocks repeated taps on the voucher row while the row-triggered voucher query is running;
     * the mQryCanUseVouchListClick observer clears it.
     */
    private boolean isLoadVouching = false;
    private QryCanUseVouchListBean mVouchListBean = null;
    private VouchListSheetDialogFragment mVouchListSheetDialogFragment;
    private BaseQuickAdapter<QryAddOrderBean.ItemListBean, BaseViewHolder> mItemListAdapter;
    /**
     * Set by selectVouchCut when the payable amount string is "0", "0.0" or "0.00"; dealPay then
     * asks for confirmation before ordering.
     */
    private boolean isZeroTipDialog = false;
    /**
     * Set by either the date sheet or the booking time sheet; clearBookTimeParams empties it when
     * the price type is switched.
     */
    private String mBookDate;
    private String mTimeName;
    private QryAddOrderBean mQryAddOrderBean;
    /**
     * Null or empty means no voucher. It is reset when the voucher list reloads, when the quantity
     * changes and when order info reloads.
     */
    private String mUseVouchId;

    /**
     * Leaves the price type unset, so updateInfoUI chooses it from whichever prices the loaded
     * info carries.
     */
    public static void start(FragmentActivity activity, String shopId, String servId) {
        Intent intent = new Intent(activity, OrderConfirmActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("servId", servId);
        activity.startActivity(intent);
    }

    /**
     * A priceType of "1" or "2" preselects group-buy or booking, and updateInfoUI keeps it instead
     * of choosing one.
     */
    public static void start(FragmentActivity activity, String shopId, String servId, String priceType) {
        Intent intent = new Intent(activity, OrderConfirmActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("servId", servId);
        intent.putExtra("priceType", priceType);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
        mShopId = intent.getStringExtra("shopId");
        mServId = intent.getStringExtra("servId");
        mPriceType = intent.getStringExtra("priceType");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_order_confirm_title));
    }

    @Override
    public void initEvent() {
        // 监听 qryAddOrder
        viewModel.mQryAddOrder.observe(this, this::updateInfoUI);

        // 监听 qryCanUseVouchList
        viewModel.mQryCanUseVouchList.observe(this, this::updateVouchList);

        // 监听 qryCanUseVouchList 点击本地选择后的结果
        viewModel.mQryCanUseVouchListClick.observe(this, data -> {
            // The guard is cleared before the sheet opens, so the row can be tapped again once the
            // clicked query has answered.
            isLoadVouching = false;
            showVouchListDialog();
        });

        // 监听 qryCutOrdPayAmt 折扣后
        viewModel.mQryCutOrdPayAmt.observe(this, this::selectVouchCut);

        //监听 addOrder 下单
        viewModel.mAddOrder.observe(this, this::jumpPage);

        // 减
        mBinding.ivSub.setOnClickListener(view -> calNum(-1));
        // 加
        mBinding.ivAdd.setOnClickListener(view -> calNum(1));

        // 去支付
        mBinding.tvPay.setOnClickListener(view -> dealPay());

        // 选择优惠券
        mBinding.llVouchList.setOnClickListener(view -> {
            if (isLoadVouching) return;

            // The row does nothing until a non-empty voucher list has been loaded, by
            // qryCanUseVouchList or calNum, and stored in updateVouchList.
            boolean isEmptyVouch = mVouchListBean == null || mVouchListBean.vouchList.isEmpty();

            if (isEmptyVouch) return;

            isLoadVouching = true;

            String servNum = mBinding.tvNum.getText().toString().trim();
            String addBuyServ = getAddBuyServ();

            // The final argument is true here, unlike the background refreshes in
            // qryCanUseVouchList and calNum, which pass false.
            viewModel.qryCanUseVouchList(this, mShopId, mServId, mPriceType, servNum, addBuyServ, true);
        });

        // 选择到店日期
        mBinding.llToStoreDay.setOnClickListener(view -> {
            // The chosen date goes into mBookDate, and the time sheet below needs that date before
            // it will open.
            SelectDateSheetDialogFragment f1 = SelectDateSheetDialogFragment.newInstance(null);

            f1.setOnItemClickListener(selectDate -> {
                mBookDate = selectDate;
                mBinding.tvToStoreDay.setText(getString(R.string.ky_order_confirm_sel) + "：" + selectDate);
                f1.dismiss();
            });
            f1.show(getSupportFragmentManager(), "SelectDateSheetDialogFragment");
        });

        // 选择到店时间
        mBinding.llTime.setOnClickListener(v -> {
            // Time slots are fetched for a given date, so without a date the user only gets a
            // toast.
            if (TextUtils.isEmpty(mBookDate)) {
                showShortToast(getString(R.string.ky_order_confirm_select_date));
                return;
            }

            SelectTimeSheetDialogFragment f1 = SelectTimeSheetDialogFragment.newInstance(mServId, mBookDate);

            f1.setOnItemClickListener((info, position) -> {
                mTimeName = info.dayTime;
                mBinding.tvTime.setText(info.dayTime);
                f1.dismiss();
            });
            f1.show(getSupportFragmentManager(), "SelectTimeSheetDialogFragment");
        });

        // 预订时间
        mBinding.llBookTime.setOnClickListener(view -> {
            // The booking sheet is built from bookDayList of the loaded order info, so it cannot
            // open before the first load arrives. Its listener receives both the slot and its day
            // and stores both.
            if (mQryAddOrderBean == null) return;

            SelectTimeSheetDialogFragment f1 = SelectTimeSheetDialogFragment.newInstance(mServId, mQryAddOrderBean.bookDayList);

            f1.setOnItemClickListener((info, bookDate) -> {
                // bookDate 预约日期
                // info.dayTime 时间段
                mBookDate = bookDate;
                mTimeName = info.dayTime;
                mBinding.tvBookTime.setText(String.format("%s  %s", mBookDate, mTimeName));
                f1.dismiss();
            });
            f1.show(getSupportFragmentManager(), "SelectTimeSheetDialogFragment");

        });

        // 团购
        mBinding.llGrpPrice.setOnClickListener(view -> {
            // Reloading order info reruns updateInfoUI, which keeps this non-null type and then
            // refreshes the vouchers and the amount. The booking choice is cleared so it has to be
            // picked again.
            mPriceType = "1";
            viewModel.qryAddOrder(this, mServId);
            clearBookTimeParams();
        });

        // 预订
        mBinding.llBookPrice.setOnClickListener(view -> {
            mPriceType = "2";
            viewModel.qryAddOrder(this, mServId);
            clearBookTimeParams();
        });
    }

    /**
     * gotoType "1" with a URL opens the web payment page; "1" without a URL opens the pay-type
     * page. Any other value, including null, opens the result page for ordId.
     */
    private void jumpPage(AddOrderBean info) {

        /*
            gotoType:跳转类型 1 去支付 其他 支付结果页面
            gotoUrl:支付链接地址 gotoType=1时有效 点击去支付后的响应页面
            ordId:订单号 gotoType=1时,支付时需要 其他时,根据订单号查询支付结果
         */
        if ("1".equals(info.gotoType)) {
            if (!TextUtils.isEmpty(info.gotoUrl)) {
                startActivityForResult(WebViewActivity.getActIntent(this, info.gotoUrl, info.ordId, ""), new BaseActivity.ResultCallBack() {
                    @Override
                    public void onSuccess(int resultCode, Intent intent) {
                        super.onSuccess(resultCode, intent);

                        // The result page opens only for a RESULT_OK return whose intent carries
                        // payResultCode 0. A missing extra reads as -1, so nothing happens in that
                        // case.
                        if (resultCode != RESULT_OK) return;
                        if (intent == null) return;

                        int payResultCode = intent.getIntExtra("payResultCode", -1);

                        if (payResultCode == 0) {
                            PayResultActivity.start(OrderConfirmActivity.this, info.ordId);
                        }
                    }
                });
            } else {
                PayTypeConfirmActivity.start(this, info.ordId);
            }
        } else {
            PayResultActivity.start(this, info.ordId);
        }
    }

    /**
     * Background voucher refresh for the current quantity and add-ons. It passes false, unlike the
     * voucher-row click.
     */
    private void qryCanUseVouchList() {
        String servNum = mBinding.tvNum.getText().toString().trim();
        String addBuyServ = getAddBuyServ();

        viewModel.qryCanUseVouchList(this, mShopId, mServId, mPriceType, servNum, addBuyServ, false);
    }

    /**
     * A new sheet is built from the last loaded list on each call. Picking a voucher shows its
     * name, stores its id and asks for the discounted amount; selectVouchCut closes the sheet when
     * that amount arrives.
     */
    private void showVouchListDialog() {
        if (mVouchListBean == null) return;
        mVouchListSheetDialogFragment = VouchListSheetDialogFragment.newInstance(mVouchListBean.vouchList);
        mVouchListSheetDialogFragment.setOnItemClickListener(info -> {
            mBinding.tvDisCountAmt.setText(info.vouchName);
            mUseVouchId = info.userVouchId;
            String servNum = mBinding.tvNum.getText().toString().trim();
            String addBuyServ = getAddBuyServ();
            viewModel.qryCutOrdPayAmt(this, mServId, mPriceType, servNum, info.userVouchId, addBuyServ);
        });
        mVouchListSheetDialogFragment.show(getSupportFragmentManager(), "VouchListSheetDialogFragment");

    }

    private void dealPay() {
        // When the last amount was zero, a dialog asks first. Confirming clears the flag and calls
        // dealPay again, which then places the order. The next amount update sets the flag again.
        if (isZeroTipDialog) {
            TipDialog tipDialog = new TipDialog(this, getString(R.string.ky_order_confirm_zero_tip_title), getString(R.string.ky_order_confirm_zero_tip_msg), getString(R.string.ky_common_think_again), getString(R.string.ky_common_confirm));

            tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    // 确认后跳过零元提示，继续支付
                    isZeroTipDialog = false;
                    dealPay();
                }
            });
            tipDialog.show();
            return;
        }

        String servNum = mBinding.tvNum.getText().toString().trim();
        String remark = mBinding.etRemark.getText().toString().trim();
        String addBuyServ = getAddBuyServ();

        // A booking order needs a date; without one, performClick opens the booking time sheet
        // instead of ordering. mTimeName is sent as it stands.
        if ("1".equals(mPriceType)) {// 立即购买
            viewModel.addOrder(this, mServId, mUseVouchId, mPriceType, servNum, remark, addBuyServ, null, null);
        } else if ("2".equals(mPriceType)) {// 预约购买
            if (TextUtils.isEmpty(mBookDate)) {
                mBinding.llBookTime.performClick();
                return;
            }

            viewModel.addOrder(this, mServId, mUseVouchId, mPriceType, servNum, remark, addBuyServ, mBookDate, mTimeName);
        }

    }

    /**
     * 获取 addBuyServ 所选中的 servItemId
     *
     * @return servItemId 逗号隔开的字符串
     */
    private String getAddBuyServ() {
        // Joins the ids of the selected add-ons with commas in list order. For example, if ids 5
        // and 9 are selected the result is "5,9"; with none selected it is "".
        StringBuilder addBuyServ = new StringBuilder();

        if (mItemListAdapter != null) {
            List<QryAddOrderBean.ItemListBean> data = mItemListAdapter.getData();

            for (QryAddOrderBean.ItemListBean info : data) {
                if (info.isSelected) {
                    // The separator is left out while the builder is still empty, so it never
                    // starts with a comma.
                    if (TextUtils.isEmpty(addBuyServ.toString())) {
                        addBuyServ.append(info.servItemId);
                    } else {
                        addBuyServ.append(",");
                        addBuyServ.append(info.servItemId);
                    }

                }
            }

            return addBuyServ.toString();

        } else {
            return "";
        }
    }

    /**
     * 加减
     *
     * @param dif +1 -1
     */
    private void calNum(int dif) {
        // The quantity is parsed from the displayed text. Non-numeric text throws and is only
        // logged, and nothing changes.
        try {
            int nowNum = Integer.parseInt(mBinding.tvNum.getText().toString().trim());

            if (dif < 0) {
                // At a quantity of 1 a minus tap is ignored, so the quantity never drops below 1.
                // There is no upper limit.
                if (nowNum == 1) return;
            }

            nowNum += dif;

            mBinding.tvNum.setText(String.valueOf(nowNum));

            // 计算价格
            String addBuyServ = getAddBuyServ();
            // A quantity change drops the chosen voucher and clears its label. The amount is then
            // recomputed with no voucher, and the voucher list is fetched again for the new
            // quantity.
            mUseVouchId = "";
            mBinding.tvDisCountAmt.setText("");
            viewModel.qryCutOrdPayAmt(this, mServId, mPriceType, String.valueOf(nowNum), mUseVouchId, addBuyServ);

            // 重新拉取 优惠券信息
            viewModel.qryCanUseVouchList(this, mShopId, mServId, mPriceType, String.valueOf(nowNum), addBuyServ, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        // First order-info load; all later setup runs from the mQryAddOrder observer.
        viewModel.qryAddOrder(this, mServId);
    }

    private void updateInfoUI(QryAddOrderBean info) {
        // Kept so the booking time sheet can read bookDayList.
        mQryAddOrderBean = info;

        mBinding.tvServName.setText(info.servName);
        mBinding.tvServTime.setText(String.format("%s", info.servTime));
        mBinding.tvServTypeName.setText(String.format("·%s", info.servTypeName));
        mBinding.tvMarketPrice.setText(String.format("%s：$%s", getString(R.string.ky_order_confirm_market_price), info.marketPrice));

        ImageLoadUtil.loadImageCorner(this, info.servImg, 8.0F, mBinding.ivServImg);

        // 团购
        mBinding.tvGrpPrice.setText(KYAppUtil.formatAmount(info.grpPrice, "$", false, 0.8F));

        // 预订
        mBinding.tvBookPrice.setText(KYAppUtil.formatAmount(info.bookPrice, "$", false, 0.8F));

        mBinding.llGrpPrice.setVisibility(TextUtils.isEmpty(info.grpPrice) ? View.GONE : View.VISIBLE);
        mBinding.llBookPrice.setVisibility(TextUtils.isEmpty(info.bookPrice) ? View.GONE : View.VISIBLE);

        // Runs only when no type is set. If both prices exist it picks group-buy; if only the
        // booking price exists it picks booking; otherwise it picks group-buy, even when the group
        // price is empty too.
        if (mPriceType == null) {
            // 自动选择的优先级 立即购买 > 预定
            if (!TextUtils.isEmpty(info.bookPrice) && !TextUtils.isEmpty(info.grpPrice)) {
                mPriceType = "1";
            } else if (!TextUtils.isEmpty(info.bookPrice)) {
                mPriceType = "2";
            } else {
                mPriceType = "1";
            }
        }

        // 初始化选择的内容
        selectTopPrice();

        // 初始化 下单 提示
        initRvTipList(info.tipList);

        // 初始化 商品的增值服务列表
        initAddServ(info);

        // 拉取 优惠券信息
        qryCanUseVouchList();

        // 重新计算最终价格
        String servNum = mBinding.tvNum.getText().toString().trim();
        String addBuyServ = getAddBuyServ();
        // A reload drops the chosen voucher. The add-on ids come from the adapter rebuilt above,
        // so they follow isSelected in the new data.
        mUseVouchId = null;
        viewModel.qryCutOrdPayAmt(this, mServId, mPriceType, servNum, mUseVouchId, addBuyServ);

    }

    /**
     * 初始化增值服务列表
     */
    private void initAddServ(QryAddOrderBean info) {
        // The adapter is reset first so that getAddBuyServ returns "" when the new info has no
        // add-ons.
        mItemListAdapter = null;
        mBinding.llAddServ.setVisibility(View.GONE);
        // 显示增值服务列表
        if (info.itemList != null && !info.itemList.isEmpty()) {
            mBinding.llAddServ.setVisibility(View.VISIBLE);

            mItemListAdapter = new BaseQuickAdapter<QryAddOrderBean.ItemListBean, BaseViewHolder>(R.layout.item_orderconfirm_item_list, info.itemList) {
                @Override
                protected void convert(BaseViewHolder helper, QryAddOrderBean.ItemListBean item) {
                    helper.setText(R.id.tv_itemName, item.itemName)
                            .setText(R.id.tv_itemDesc, item.itemDesc)
                            .setText(R.id.tv_itemAmt, "$" + item.itemAmt);

                    helper.getView(R.id.iv_checkbox).setSelected(item.isSelected);

                    // Tapping the item name opens its description; tapping elsewhere in the row
                    // toggles selection through the listener below.
                    helper.getView(R.id.tv_itemName).setOnClickListener(v -> showDescDialog(item.itemDesc));

                }

                private void showDescDialog(String msg) {
                    TipDialog tipDialog = new TipDialog(OrderConfirmActivity.this, getString(R.string.ky_coupon_list_use_desc), msg, true);

                    tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                        @Override
                        public void onConfirm() {
                            tipDialog.dismiss();
                        }
                    });
                    tipDialog.show();
                }
            };
            mItemListAdapter.bindToRecyclerView(mBinding.rvItemList);
            // Toggling an add-on recomputes the amount with the current voucher, but does not
            // fetch the voucher list again.
            mItemListAdapter.setOnItemClickListener((adapter, view, position) -> {
                QryAddOrderBean.ItemListBean item = mItemListAdapter.getItem(position);
                item.isSelected = !item.isSelected;
                mItemListAdapter.notifyDataSetChanged();

                String addBuyServ = getAddBuyServ();
                String servNum = mBinding.tvNum.getText().toString().trim();
                viewModel.qryCutOrdPayAmt(this, mServId, mPriceType, servNum, mUseVouchId, addBuyServ);
            });
        }
    }

    /**
     * 初始化 提示列表
     *
     * @param tipList Data
     */
    private void initRvTipList(List<QryAddOrderBean.TipListBean> tipList) {
        BaseQuickAdapter<QryAddOrderBean.TipListBean, BaseViewHolder> mTipAdapter = new BaseQuickAdapter<QryAddOrderBean.TipListBean, BaseViewHolder>(R.layout.item_order_confirm_tip_list, tipList) {
            @Override
            protected void convert(BaseViewHolder viewHolder, QryAddOrderBean.TipListBean info) {
                StringBuilder msgString = new StringBuilder();
                // The tip's lines are joined with CRLF and no trailing separator, so ["a","b"]
                // becomes "a\r\nb". msgList is read without a null check.
                for (int i = 0; i < info.msgList.size(); i++) {
                    if (i != 0) {
                        msgString.append("\r\n");
                    }
                    msgString.append(info.msgList.get(i));
                }

                viewHolder.setText(R.id.tv_title, info.title)
                        .setText(R.id.tv_msg, msgString.toString());
            }
        };
        // A new adapter is bound on every order-info load, replacing the previous tip list.
        mTipAdapter.bindToRecyclerView(mBinding.tvTipList);
    }

    /**
     * 根据支付类型 设置底部价格样式
     *
     * @param payAmt 最终支付价格
     */
    private void selectBottomPrice(String payAmt) {
        // 底部设置样式
        mBinding.tvRealPrice.setText(KYAppUtil.formatAmount(payAmt, "$", true, 0.8F));
        // Every value other than "1", null included, shows the booking label.
        if (!"1".equals(mPriceType)) {// 预订
            mBinding.tvBottomBook.setVisibility(View.VISIBLE);
            mBinding.tvBottomGrp.setVisibility(View.GONE);
        } else {// 立即
            mBinding.tvBottomBook.setVisibility(View.GONE);
            mBinding.tvBottomGrp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mPriceType 值决定选的是哪个支付方式
     * 1 团购价格优惠
     * 2 预订价格优惠
     */
    private void selectTopPrice() {
        // Only "1" counts as group-buy here too, and the booking time row is visible only for
        // booking.
        boolean isBookBuy = !"1".equals(mPriceType);

        mBinding.llGrpPrice.setSelected(!isBookBuy);
        mBinding.imgSel1.setVisibility(isBookBuy ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvGrpPrice.setSelected(!isBookBuy);

        mBinding.llBookPrice.setSelected(isBookBuy);
        mBinding.imgSel2.setVisibility(isBookBuy ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvBookPrice.setSelected(isBookBuy);

        mBinding.rlMainBookTime.setVisibility(isBookBuy ? View.VISIBLE : View.GONE);
    }


    /**
     * 取消预订时间参数，以便切换支付显示时会重新选择时间
     */
    private void clearBookTimeParams() {
        // Set to empty strings; dealPay checks the date with TextUtils.isEmpty, so a booking order
        // stays blocked until a new time is picked.
        mBookDate = "";
        mTimeName = "";
        mBinding.tvBookTime.setText("");
    }

    private void updateVouchList(QryCanUseVouchListBean info) {
        // A fresh list drops any chosen voucher. The row is always shown: grey text when no
        // voucher is available, orange when at least one is.
        mUseVouchId = null;

        mVouchListBean = info;
        mBinding.llVouchList.setVisibility(View.VISIBLE);

        // A null result counts as empty and also leaves mVouchListBean null, so the row click does
        // nothing.
        boolean isEmpty = info == null || info.vouchList.isEmpty();

        mBinding.tvDisCountAmt.setText(getString(isEmpty ? R.string.order_confirm_no_vouch : R.string.order_confirm_has_vouch));
        mBinding.tvDisCountAmt.setTextColor(Color.parseColor(isEmpty ? "#ff999999" : "#fffa5119"));
    }

    private void selectVouchCut(QryCutOrdPayAmtBean info) {
        // Zero is matched on the string only, so a form such as "0.000" does not set the flag.
        // Every amount update also closes the last voucher sheet, whether or not it is still open.
        isZeroTipDialog = "0".equals(info.payAmt) || "0.0".equals(info.payAmt) || "0.00".equals(info.payAmt);

        selectBottomPrice(info.payAmt);
        if (mVouchListSheetDialogFragment != null) {
            mVouchListSheetDialogFragment.dismiss();
        }
    }
}
