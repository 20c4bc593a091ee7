/*
 * Shows a paged list of platform coupons inside a swipe-to-refresh layout and lets a logged-in
 * user claim a coupon. Paging follows the same cycle as the shop list: onRefresh resets page to 1
 * and requests data, loadMoreDate replaces or appends rows and advances page, and the load-more
 * listener requests the stored page. The refresh spinner stops when page 1 arrives, when the last
 * page arrives, or when a request fails. A claim goes through YxyhListViewModel.addVouch, and its
 * success shows a toast and reloads the list from page 1.
 */
package com.ky.app.ui.activity.module_home.fragment.yxyhlist;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryPlatVouchListBean;
import com.ky.app.databinding.FragmentYxyhListBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.dialog.TipDialog;

/**
 * 有效优惠
 */
public class YxyhListFragment extends BaseVmFragment<FragmentYxyhListBinding, YxyhListViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    private String mQueryType;
    private BaseQuickAdapter<QryPlatVouchListBean.DatalistBean, BaseViewHolder> mAdapter;
    /**
     * One-based number of the next page to request. onRefresh resets it to 1, and only
     * loadMoreDate increments it.
     */
    private int page = 1;
    /**
     * Sent as a string with every list request.
     */
    private final int pageSize = 10;

    /**
     * The "queryType" key written here is the one initView reads back.
     */
    public static Fragment newInstance(String type) {
        YxyhListFragment fragment = new YxyhListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("queryType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // Without arguments, mQueryType stays null.
            mQueryType = getArguments().getString("queryType");
        }
        initRefreshLayout();
        initRv();
    }

    private void initRefreshLayout() {
        // A swipe calls onRefresh, which restarts paging from page 1.
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            // Marking load-more as failed keeps page unchanged, so the next scroll requests the
            // same page again.
            mAdapter.loadMoreFail();
        });
        //优惠券列表
        viewModel.mQryPlatVouchList.observe(this, data -> {
            loadMoreDate(data);
        });
        // The claim response's payload is ignored, and only its arrival matters.
        viewModel.mAddVouch.observe(this, data -> {
            //领取成功
            ToastUtils.showShort(getString(R.string.ky_get_success));
            // Reloads from page 1 so the list shows the server's state after the claim.
            loadData();
        });
    }

    @Override
    public void loadData() {
        onRefresh();
    }

    private void initRv() {
        // The adapter starts empty, and rows come only from setNewData or addData.
        mAdapter = new BaseQuickAdapter<QryPlatVouchListBean.DatalistBean, BaseViewHolder>(R.layout.item_coupon_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryPlatVouchListBean.DatalistBean item) {
                // The selected states are cleared first so a recycled row does not keep them from
                // its previous item; only the "0" branch sets them back to true.
                helper.getView(R.id.ll_item).setSelected(false);
                helper.getView(R.id.view_top_mid).setSelected(false);
                helper.getView(R.id.view_top_bottom).setSelected(false);
                SpannableString formatAmount = null;
                // When vouchUseType is "2", the price text is vouchPrice followed by the discount
                // suffix string; otherwise it is formatAmount's output with "$".
                if ("2".equals(item.vouchUseType)) {
                    formatAmount = new SpannableString(item.vouchPrice + getString(R.string.ky_coupon_list_discount));
                } else {
                    formatAmount = KYAppUtil.formatAmount(item.vouchPrice, "$", false, 0.8f);
                }
                item.status = "0";
                switch (item.status) {
                    case "0":
                        //未使用
                        helper.getView(R.id.ll_item).setSelected(true);
                        helper.getView(R.id.view_top_mid).setSelected(true);
                        helper.getView(R.id.view_top_bottom).setSelected(true);
                        // This branch shows the claim button, hides the expired marker and shows
                        // the valid-until time from effEndTime.
                        helper.setBackgroundColor(R.id.rl_left, Color.parseColor("#fef3ef"))
                                .setImageResource(R.id.iv_left_bg, R.mipmap.ky_coupon_list_no_use_bg)
                                .setImageResource(R.id.iv_left_icon, R.mipmap.ky_coupon_list_no_use_icon)
                                .setText(R.id.tv_price, formatAmount)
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
                                .setText(R.id.tv_use_btn, getString(R.string.home_jy_yhq))
                                .setChecked(R.id.tv_use_btn, true)
                                .setGone(R.id.iv_expire_btn, false)
                        ;
                        helper.getView(R.id.tv_use_desc).setSelected(true);
                        helper.getView(R.id.tv_use_btn).setSelected(true);
                        break;
                    case "1":
                        //已使用
                        helper.setBackgroundColor(R.id.rl_left, Color.parseColor("#eeeeee"))
                                .setImageResource(R.id.iv_left_bg, R.mipmap.ky_coupon_list_use_bg)
                                .setImageResource(R.id.iv_left_icon, R.mipmap.ky_coupon_list_use_icon)
                                .setText(R.id.tv_price, formatAmount)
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
                                .setGone(R.id.iv_expire_btn, false)
                        ;
                        helper.getView(R.id.tv_use_desc).setSelected(false);
                        helper.getView(R.id.tv_use_btn).setSelected(false);
                        break;
                    case "2":
                        //已过期
                        helper.setBackgroundColor(R.id.rl_left, Color.parseColor("#eeeeee"))
                                .setImageResource(R.id.iv_left_bg, R.mipmap.ky_coupon_list_use_bg)
                                .setImageResource(R.id.iv_left_icon, R.mipmap.ky_coupon_list_expire_icon)
                                .setText(R.id.tv_price, formatAmount)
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
                                .setGone(R.id.iv_expire_btn, true)
                        ;
                        helper.getView(R.id.tv_use_desc).setSelected(false);
                        helper.getView(R.id.tv_use_btn).setSelected(false);
                        break;
                }
                //使用说明
                helper.getView(R.id.tv_use_desc).setOnClickListener(view -> {
                    showUseDescDialog(item.vouchDesc);
                });
                helper.getView(R.id.tv_use_btn).setOnClickListener(view -> {
                    //领取优惠券，未登录时先提示登录
                    if (!AppCacheManager.getInstance().isLogin()) {
                        // The early return means no claim request is sent until the user is logged
                        // in.
                        App.getInstance().loginTipDialog();
                        return;
                    }
                    // addVouch builds its request only from voucId, and the two empty strings fill
                    // its other parameters.
                    viewModel.addVouch(YxyhListFragment.this, "", "", item.voucId);
                });
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnLoadMoreListener(() -> {
            // Requests the page stored in page, which loadMoreDate has already advanced past the
            // last page received.
            viewModel.qryPlatVouchList(this, mQueryType, String.valueOf(page), String.valueOf(pageSize));
        }, mBinding.rv);

        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        // This view replaces the list whenever the adapter has no rows.
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
    }

    /**
     * The parameter carries the coupon's description text, and it is shown under the
     * use-description title. Confirm only dismisses the dialog.
     */
    private void showUseDescDialog(String context) {
        TipDialog tipDialog = new TipDialog(requireContext(), getString(R.string.ky_coupon_list_use_desc), context, true);
        tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 loads, so scrolling cannot send a parallel
        // request; loadMoreDate or the failure observer turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryPlatVouchList(this, mQueryType, String.valueOf(page), String.valueOf(pageSize));
    }

    private void loadMoreDate(QryPlatVouchListBean data) {
        if (page == 1) {
            // Page 1 stops the spinner and replaces all rows, which discards previously appended
            // pages.
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(data.datalist);
        } else {
            mAdapter.addData(data.datalist);
        }
        mAdapter.loadMoreComplete();
        // An unparseable totalPage becomes 0, so the first page is treated as the last one and
        // load-more ends.
        if (page >= getTotalPageInt(data.totalPage)) {
            mAdapter.loadMoreEnd();
            // Stopping the spinner here as well covers the last page arriving through load-more.
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Converts the totalPage string to an int and returns 0 when the string is null or not a
     * number, because parseInt throws and the exception is caught.
     */
    private int getTotalPageInt(String p) {
        int e = 0;
        try {
            e = Integer.parseInt(p);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return e;
    }
}
