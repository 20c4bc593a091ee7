/*
 * Shows the user's vouchers of one query type as a paged list with pull-to-refresh and load-more.
 * The query type comes from the fragment arguments and is sent with every request. Responses
 * arrive through the view model's mQryMyVouchList and are replaced or appended by loadMoreDate,
 * while failures arrive through refreshLiveData. Each row is styled by its status code. Only
 * status "0" rows open the shop's detail screen, and every row's description link opens a tip
 * dialog.
 */
package com.ky.app.ui.activity.module_mine.fragment.couponlist;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.bean.QryMyVouchListBean;
import com.ky.app.databinding.FragmentCouponListBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.dialog.TipDialog;

public class CouponListFragment extends BaseVmFragment<FragmentCouponListBinding, CouponListViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Read once in initView. It stays null if the fragment was created without arguments, and null
     * is then sent as queryType.
     */
    private String mQueryType;

    /**
     * The next page to request. onRefresh resets it to 1, and loadMoreDate advances it only while
     * pages remain.
     */
    private int page = 1;

    private final int pageSize = 10;

    private BaseQuickAdapter<QryMyVouchListBean.DatalistBean, BaseViewHolder> mAdapter;

    /**
     * Stores queryType under the "queryType" key, which initView reads back.
     */
    public static Fragment newInstance(String queryType) {
        CouponListFragment fragment = new CouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("queryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // The type must be read before initRv, because the load-more listener and onRefresh use
        // mQueryType.
        if (getArguments() != null) {
            mQueryType = getArguments().getString("queryType");
        }
        initRefreshLayout();
        initRv();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        // loadMoreDate uses the current page to decide between replace and append, so page must
        // still match the page requested.
        viewModel.mQryMyVouchList.observe(this, bean -> loadMoreDate(bean));
    }

    @Override
    public void loadData() {
        onRefresh();
    }

    private void initRv() {

        mAdapter = new BaseQuickAdapter<QryMyVouchListBean.DatalistBean, BaseViewHolder>(R.layout.item_coupon_list, null) {


            @Override
            protected void convert(BaseViewHolder helper, QryMyVouchListBean.DatalistBean item) {
                //重置状态
                helper.getView(R.id.ll_item).setSelected(false);
                // Rows are recycled, so the three selected states are cleared before the status
                // case sets them again.
                helper.getView(R.id.view_top_mid).setSelected(false);
                helper.getView(R.id.view_top_bottom).setSelected(false);

                // When vouchUseType is "2", the price is shown as the raw vouchPrice followed by
                // the discount suffix string. Any other value formats vouchPrice through
                // KYAppUtil.formatAmount with "$".
                SpannableString amountSpannable = "2".equals(item.vouchUseType) ? new SpannableString(item.vouchPrice + getString(R.string.ky_coupon_list_discount)) : KYAppUtil.formatAmount(item.vouchPrice, "$", false, 0.8f);

                // Status "0" is the highlighted, usable style. "1" shows useTime, and "2" shows
                // the expiry badge and hides the use button. For any other code only the reset
                // above runs, so the other views keep whatever a recycled holder last showed. A
                // null status throws NullPointerException from the string switch.
                switch (item.status) {
                    case "0":
                        // These selected flags, along with those on tv_use_desc and tv_use_btn
                        // below, are the only case that turns the highlight on.
                        helper.getView(R.id.ll_item).setSelected(true);
                        helper.getView(R.id.view_top_mid).setSelected(true);
                        helper.getView(R.id.view_top_bottom).setSelected(true);
                        helper.setBackgroundColor(R.id.rl_left, Color.parseColor("#fef3ef"))
                                .setImageResource(R.id.iv_left_bg, R.mipmap.ky_coupon_list_no_use_bg)
                                .setImageResource(R.id.iv_left_icon, R.mipmap.ky_coupon_list_no_use_icon)
                                .setText(R.id.tv_price, amountSpannable)
                                .setTextColor(R.id.tv_price, Color.parseColor("#fffa5119"))
                                .setText(R.id.tv_num, "x" + item.vouchNum)
                                .setTextColor(R.id.tv_num, Color.parseColor("#FFD05A36"))
                                .setText(R.id.tv_vouchName, item.vouchName)
                                .setTextColor(R.id.tv_vouchName, Color.parseColor("#FF1A1A1A"))
                                .setText(R.id.tv_use_desc, R.string.ky_coupon_list_use_desc)
                                .setTextColor(R.id.tv_use_desc, Color.parseColor("#FF774F11"))
                                .setChecked(R.id.tv_use_desc, true)
                                .setText(R.id.tv_use_time, getString(R.string.ky_coupon_list_valid_time) + item.effEndTime)
                                .setTextColor(R.id.tv_use_time, Color.parseColor("#fffa5119"))
                                .setGone(R.id.tv_use_btn, true)
                                .setText(R.id.tv_use_btn, "去使用")
                                .setChecked(R.id.tv_use_btn, true)
                                .setGone(R.id.iv_expire_btn, false);
                        // Selected state is set on the views directly because the helper chain
                        // above only sets checked state.
                        helper.getView(R.id.tv_use_desc).setSelected(true);
                        helper.getView(R.id.tv_use_btn).setSelected(true);
                        break;
                    // Shows the use time instead of the validity end, and uses the server's
                    // statusName as the button text.
                    case "1":
                        helper.setBackgroundColor(R.id.rl_left, Color.parseColor("#eeeeee"))
                                .setImageResource(R.id.iv_left_bg, R.mipmap.ky_coupon_list_use_bg)
                                .setImageResource(R.id.iv_left_icon, R.mipmap.ky_coupon_list_use_icon)
                                .setText(R.id.tv_price, amountSpannable)
                                .setTextColor(R.id.tv_price, Color.parseColor("#999999"))
                                .setText(R.id.tv_num, "x" + item.vouchNum)
                                .setTextColor(R.id.tv_num, Color.parseColor("#999999"))
                                .setText(R.id.tv_vouchName, item.vouchName)
                                .setTextColor(R.id.tv_vouchName, Color.parseColor("#FF999999"))
                                .setText(R.id.tv_use_desc, getString(R.string.ky_coupon_list_use_desc))
                                .setTextColor(R.id.tv_use_desc, Color.parseColor("#FF999999"))
                                .setChecked(R.id.tv_use_desc, false)
                                .setText(R.id.tv_use_time, getString(R.string.ky_coupon_use_time) + item.useTime)
                                .setTextColor(R.id.tv_use_time, Color.parseColor("#999999"))
                                .setGone(R.id.tv_use_btn, true)
                                .setText(R.id.tv_use_btn, item.statusName)
                                .setChecked(R.id.tv_use_btn, false)
                                .setGone(R.id.iv_expire_btn, false);
                        helper.getView(R.id.tv_use_desc).setSelected(false);
                        helper.getView(R.id.tv_use_btn).setSelected(false);

                        break;
                    // setGone(id, false) hides the use button, and setGone(id, true) shows the
                    // expire badge, the reverse of the other two cases.
                    case "2":
                        helper.setBackgroundColor(R.id.rl_left, Color.parseColor("#eeeeee"))
                                .setImageResource(R.id.iv_left_bg, R.mipmap.ky_coupon_list_use_bg)
                                .setImageResource(R.id.iv_left_icon, R.mipmap.ky_coupon_list_expire_icon)
                                .setText(R.id.tv_price, amountSpannable)
                                .setTextColor(R.id.tv_price, Color.parseColor("#999999"))
                                .setText(R.id.tv_num, "x" + item.vouchNum)
                                .setTextColor(R.id.tv_num, Color.parseColor("#999999"))
                                .setText(R.id.tv_vouchName, item.vouchName)
                                .setTextColor(R.id.tv_vouchName, Color.parseColor("#FF999999"))
                                .setText(R.id.tv_use_desc, getString(R.string.ky_coupon_list_use_desc))
                                .setTextColor(R.id.tv_use_desc, Color.parseColor("#FF999999"))
                                .setChecked(R.id.tv_use_desc, false)
                                .setText(R.id.tv_use_time, getString(R.string.ky_coupon_list_valid_time) + item.effEndTime)
                                .setTextColor(R.id.tv_use_time, Color.parseColor("#999999"))
                                .setGone(R.id.tv_use_btn, false)
                                .setText(R.id.tv_use_btn, item.statusName)
                                .setChecked(R.id.tv_use_btn, false)
                                .setGone(R.id.iv_expire_btn, true);
                        helper.getView(R.id.tv_use_desc).setSelected(false);
                        helper.getView(R.id.tv_use_btn).setSelected(false);

                        break;
                }

                // The listener is rebound on every bind so that a recycled row opens the current
                // item's vouchDesc.
                helper.getView(R.id.tv_use_desc).setOnClickListener(v -> showUseDescDialog(item.vouchDesc));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // The request uses the current page, which loadMoreDate has already advanced past the last
        // page received.
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryMyVouchList(this, mQueryType, String.valueOf(page), String.valueOf(pageSize)), mBinding.rv);
        //适配空页
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        // Rows of any status other than "0" ignore taps.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            QryMyVouchListBean.DatalistBean item = mAdapter.getItem(i);
            if ("0".equals(item.status)) {//直接跳转店铺详情
                StoreDetailActivity.start(requireActivity(), item.shopId);
            }
        });
    }

    //显示使用说明弹窗
    private void showUseDescDialog(String desc) {
        // The dialog title is the same use-description string the row's link shows, and desc is
        // its body.
        new TipDialog(requireContext(), getString(R.string.ky_coupon_list_use_desc), desc).show();
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 loads. loadMoreDate or the failure observer turns
        // it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryMyVouchList(this, mQueryType, String.valueOf(page), String.valueOf(pageSize));
    }

    /**
     * With totalPage "2": page 1 replaces the list and page becomes 2. Page 2 is appended, 2 >= 2
     * ends load-more, and page stays at 2.
     */
    private void loadMoreDate(QryMyVouchListBean bean) {

        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(bean.datalist);
        } else {
            mAdapter.addData(bean.datalist);
        }

        mAdapter.loadMoreComplete();
        // An unparsable or zero totalPage gives 0, so the first response ends load-more.
        if (page >= getTotalPageInt(bean.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            //page +1
            page++;
        }
    }

    /**
     * Parse failures, including null, are logged and return 0, which loadMoreDate treats as the
     * last page.
     */
    private int getTotalPageInt(String totalPage) {
        int page = 0;
        try {
            page = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return page;
    }

}
