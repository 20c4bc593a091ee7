/*
 * Shows one shop order's details: start() puts the order id in the Intent under "ordId",
 * prepareData reads it back, and initData asks BOrderDetailViewModel to fetch that order.
 * initEvent observes the view model's mQryShpOrdInfo and hands each delivered bean to updateUI,
 * which fills the status header, service row and key/value list. initRv must create mAdapter
 * before data arrives, otherwise updateUI skips the list. The latest bean is kept in
 * mQryShpOrdInfoBean so the navigation button can open a map at the shop's coordinates.
 */
package com.ky.app.ui.activity.module_business.b_module_order.borderdetail;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryShpOrdInfoBean;
import com.ky.app.databinding.ActivityBOrderDetailBinding;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.ThirdMapUtil;

/**
 * 订单详情
 */
public class BOrderDetailActivity extends BaseVmActivity<ActivityBOrderDetailBinding, BOrderDetailViewModel> {
    private String mOrdId;
    private BaseQuickAdapter<QryShpOrdInfoBean.DataListBean, BaseViewHolder> mAdapter;

    /**
     * The extra key written here must match the one prepareData reads, or the activity queries
     * with a null id.
     */
    public static void start(FragmentActivity context, String ordId) {
        Intent intent = new Intent(context, BOrderDetailActivity.class);
        intent.putExtra("ordId", ordId);
        context.startActivity(intent);
    }

    @Override
    public void prepareData(Intent savedInstanceState) {
        // The parameter is the launching Intent; mOrdId stays null if the extra was absent and is
        // sent as-is in the query.
        mOrdId = savedInstanceState.getStringExtra("ordId");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_order_detail_title));

        initRv();
    }

    @Override
    public void initEvent() {

        // Each new bean from the view model, including any later refetch, redraws the whole
        // screen.
        viewModel.mQryShpOrdInfo.observe(this, qryShpOrdInfoBean -> {
            updateUI(qryShpOrdInfoBean);
        });

        mBinding.tvNavigation.setOnClickListener(v -> openLocalMap());
    }

    /**
     * Latest response; it is null until the first successful fetch, which openLocalMap checks
     * before use.
     */
    private QryShpOrdInfoBean mQryShpOrdInfoBean;

    private void updateUI(QryShpOrdInfoBean qryShpOrdInfoBean) {
        this.mQryShpOrdInfoBean = qryShpOrdInfoBean;
        // The status block is hidden when the status name is null or empty.
        mBinding.llOrdStatus.setVisibility(TextUtils.isEmpty(qryShpOrdInfoBean.ordStatusName) ? View.GONE : View.VISIBLE);
        mBinding.tvOrdStatusName.setText(qryShpOrdInfoBean.ordStatusName);
        // Sets the raw verify time first; status 2 below overwrites it with the prefixed label and
        // is the only branch that makes this view visible.
        mBinding.tvVerify.setText(qryShpOrdInfoBean.verifyTime);

        //0=待支付;1=待使用;2=已核销;3=已取消
        switch (qryShpOrdInfoBean.ordStatus) {
            case "0":
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FFFF8901"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_go_pay_icon);
                break;
            case "1":
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FF219653"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_go_use_icon);
                break;
            case "2":
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FF1A1A1A"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_verify_icon);
                mBinding.tvVerify.setVisibility(View.VISIBLE);
                String verifyTimeText = getString(R.string.ky_order_list_verify_time);
                mBinding.tvVerify.setText(String.format(verifyTimeText + "%s", qryShpOrdInfoBean.verifyTime));
                break;
            case "3":
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FF1A1A1A"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_cancel_icon);
                break;
            // Any other code leaves the color and icon from the layout or from an earlier update,
            // since the views are reused.
            default:
                break;
        }

        mBinding.tvShopName.setText(qryShpOrdInfoBean.shopName);
        ImageLoadUtil.loadImageCorner(this, qryShpOrdInfoBean.servImg, 4f, mBinding.ivServImg);
        mBinding.tvServName.setText(qryShpOrdInfoBean.servName);
        mBinding.tvOrdAmt.setText(KYAppUtil.formatAmount(qryShpOrdInfoBean.ordAmt, "$", false, .80f));
        // A quantity of 3 renders as "x3".
        mBinding.tvProNum.setText(String.format("x%s", qryShpOrdInfoBean.proNum));
        mBinding.tvServStartTime.setText(String.format("%s%s", getString(R.string.shp_order_arrive_time), qryShpOrdInfoBean.servStartTime));
        // Hidden when there is no start time, so the arrive-time label never shows on its own.
        mBinding.tvServStartTime.setVisibility(TextUtils.isEmpty(qryShpOrdInfoBean.servStartTime) ? View.GONE : View.VISIBLE);

        // Guards against updateUI running before initRv has created the adapter; in that case the
        // list is left unfilled.
        if (mAdapter != null) {
            mAdapter.setNewData(qryShpOrdInfoBean.dataList);
        }
    }

    @Override
    public void initData() {
        viewModel.qryShpOrdInfo(this, mOrdId);
    }


    private void initRv() {
        // Starting with null data gives an empty list until updateUI supplies dataList; each row
        // binds one entry's key and value.
        mAdapter = new BaseQuickAdapter<QryShpOrdInfoBean.DataListBean, BaseViewHolder>(R.layout.b_item_order_detail_info_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryShpOrdInfoBean.DataListBean item) {
                helper.setText(R.id.tv_name, item.key)
                        .setText(R.id.tv_value, item.value);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
    }

    private void openLocalMap() {
        // Taps before the first response arrives do nothing.
        if (mQryShpOrdInfoBean == null) {
            return;
        }

        ThirdMapUtil.openLocalMapWithDialog(this, mQryShpOrdInfoBean.lat, mQryShpOrdInfoBean.lng, mQryShpOrdInfoBean.shopName);
    }
}
