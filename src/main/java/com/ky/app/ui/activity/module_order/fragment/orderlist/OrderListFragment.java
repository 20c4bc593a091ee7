/*
 * Shows one type of order list with pull-to-refresh, paging and per-order actions. A refresh
 * resets to page one and queries OrderListViewModel. The list LiveData feeds loadMoreDate, which
 * replaces or appends rows and advances page, and the adapter's load-more callback requests
 * whatever page holds at that moment. Cancel and delete go through a confirmation TipDialog, and
 * their success reloads the list through lazyLoad. Loading is gated by the login state and by
 * either mIsNeedBack or the flag set through isOrderPageShow.
 */
package com.ky.app.ui.activity.module_order.fragment.orderlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseFragment;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.bean.QryMyOrderListBean;
import com.ky.app.databinding.FragmentOrderListBinding;
import com.ky.app.databinding.RvEmptyViewOrderBinding;
import com.ky.app.ui.activity.module_home.payresult.PayResultActivity;
import com.ky.app.ui.activity.module_home.paytypeconfirm.PayTypeConfirmActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_order.orderdetail.OrderDetailActivity;
import com.ky.app.ui.activity.module_order.remark.RemarkActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.widget.dialog.TipDialog;

public class OrderListFragment extends BaseVmFragment<FragmentOrderListBinding, OrderListViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Order type that is sent unchanged as qryOrdType with every list request; it is null when the
     * fragment has no arguments.
     */
    private String mQryOrdType;
    /**
     * true 刷新
     */
    private boolean mIsNeedBack;
    /**
     * Set from outside through isOrderPageShow, and together with mIsNeedBack it decides whether
     * lazyLoad may refresh. Setting it does not load anything by itself.
     */
    private boolean isOrderPageShow;

    //初始加载第一页
    private int page = 1;
    /**
     * Rows per request, also sent to the server as pageSize.
     */
    private final int pageSize = 10;
    // Page-one requests sent by onRefresh whose responses have not arrived yet.
    private int mPendingRefreshCount = 0;

    /**
     * Created in initRvOrderList and shared by the list observers, onRefresh and the load-more
     * callback.
     */
    private BaseQuickAdapter<QryMyOrderListBean.DatalistBean, BaseViewHolder> mAdapter;

    /**
     * Kept so that the cancel and delete success observers can close the dialog that started the
     * request; each show replaces the reference with a new dialog.
     */
    private TipDialog mCelTipDialog;
    private TipDialog mDelTipDialog;

    public OrderListFragment() {
    }

    /**
     * The argument keys written here must match the ones read in initView. A fragment built
     * without arguments gets a null order type and mIsNeedBack false.
     */
    public static OrderListFragment newInstance(String qryOrdType, boolean isNeedBack) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("qryOrdType", qryOrdType);
        args.putBoolean("isNeedBack", isNeedBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView) {
        if (getArguments() != null) {
            mQryOrdType = getArguments().getString("qryOrdType");
            mIsNeedBack = getArguments().getBoolean("isNeedBack");
        }

        initRefreshLayout();
        initRvOrderList();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        // Success of either action closes its dialog and reloads page one, subject to the same
        // checks as lazyLoad.
        viewModel.mCancelOrder.observe(this, res -> {
            if (mCelTipDialog != null && mCelTipDialog.isShowing()) {
                mCelTipDialog.dismiss();
            }
            lazyLoad();
        });
        viewModel.mDelOrder.observe(this, res -> {
            if (mDelTipDialog != null && mDelTipDialog.isShowing()) {
                mDelTipDialog.dismiss();
            }
            lazyLoad();
        });
        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        // Every successful list response, whether for page one or a later page, goes through
        // loadMoreDate.
        viewModel.mQryMyOrderList.observe(this, this::loadMoreDate);
    }

    @Override
    public void loadData() {
        // Only fragments created with isNeedBack load here; the rest wait for lazyLoad once
        // isOrderPageShow(true) has been set.
        if (mIsNeedBack) {
            lazyLoad();
        }
    }

    public void lazyLoad() {
        // Refreshes only for a logged-in user, and only on a fragment that is marked shown or was
        // created with isNeedBack.
        if (isOrderPageShow || mIsNeedBack) {
            if (AppCacheManager.getInstance().isLogin()) {
                onRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page one whenever lazyLoad's conditions hold.
        lazyLoad();
    }

    public void isOrderPageShow(boolean orderPage) {
        this.isOrderPageShow = orderPage;
    }

    //**********************订单列表Rv*****************************
    private void initRvOrderList() {
        mAdapter = new BaseQuickAdapter<QryMyOrderListBean.DatalistBean, BaseViewHolder>(R.layout.item_order_list, null) {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(BaseViewHolder holder, QryMyOrderListBean.DatalistBean item) {

                // Service start time takes priority over verify time. With neither, the time row
                // gets an empty string, and its visibility is set from whether that string is
                // empty.
                String arrivalTimeStr;
                if (!TextUtils.isEmpty(item.servStartTime)) {
                    arrivalTimeStr = getString(R.string.ky_order_list_arrival_time) + item.servStartTime;
                } else if (!TextUtils.isEmpty(item.verifyTime)) {
                    arrivalTimeStr = getString(R.string.ky_order_list_verify_time) + item.verifyTime;
                } else {
                    arrivalTimeStr = "";
                }

                // Statuses "0" and "1" get the first status color and all others the second.
                boolean isToDoOrder = "0".equals(item.ordStatus) || "1".equals(item.ordStatus);

                holder
                        .setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_ordStatusName, item.ordStatusName)
                        .setTextColor(R.id.tv_ordStatusName, Color.parseColor(isToDoOrder ? "#FFFA5119" : "#FF1A1A1A"))
                        .setText(R.id.tv_servName, item.servName)
                        .setText(R.id.tv_time, arrivalTimeStr)
                        .setGone(R.id.tv_time, !TextUtils.isEmpty(arrivalTimeStr))
                        .setText(R.id.tv_payAmt, "$" + item.payAmt)
                        .setText(R.id.tv_servNum, "x" + item.servNum)

                        .setText(R.id.tv_createTime, getString(R.string.ky_order_list_order_time) + item.createTime);

                ImageView ivServImg = holder.getView(R.id.iv_servImg);
                ImageLoadUtil.loadImageCorner(requireActivity(), item.servImg, 4.0F, ivServImg);

                // Each action button's visibility depends on its flag being exactly "1", and its
                // label comes from the server.
                holder.setGone(R.id.tv_goPayBtn, "1".equals(item.payBtn))
                        .setText(R.id.tv_goPayBtn, item.payBtnName);

                holder.setGone(R.id.tv_goUseBtn, "1".equals(item.useBtn))
                        .setText(R.id.tv_goUseBtn, item.useBtnName);

                holder.setGone(R.id.tv_goRemarkBtn, "1".equals(item.comBtn))
                        .setText(R.id.tv_goRemarkBtn, item.comBtnName);

                holder.setGone(R.id.tv_delOrderBtn, "1".equals(item.delBtn))
                        .setText(R.id.tv_delOrderBtn, item.delBtnName);

                holder.setGone(R.id.tv_celBtn, "1".equals(item.celBtn))
                        .setText(R.id.tv_celBtn, item.celBtnName);

                holder.setGone(R.id.tv_yuyue, !TextUtils.isEmpty(item.ordTypeName));
                holder.setText(R.id.tv_yuyue, item.ordTypeName);

                // Listeners are set again on every bind, so each one captures the item currently
                // bound to the row, not the one first shown in that view.
                holder.setOnClickListener(R.id.tv_shopName, v -> StoreDetailActivity.start(requireActivity(), item.shopId))

                        .setOnClickListener(R.id.tv_serv_btn, v -> showShortToast(getString(R.string.ky_toast_custom_serv)))

                        .setOnClickListener(R.id.tv_goPayBtn, v -> {

                            // An order with a pay URL is paid in the web view; an order without
                            // one goes to the payment type screen.
                            if (!TextUtils.isEmpty(item.payUrl)) {
                                startActivityForResult(WebViewActivity.getActIntent(requireActivity(), item.payUrl, item.ordId, ""), new BaseFragment.ResultCallBack() {
                                    @Override
                                    public void onSuccess(int resultCode, Intent data) {
                                        super.onSuccess(resultCode, data);
                                        if (resultCode == Activity.RESULT_OK) {
                                            if (data != null) {
                                                // -1 is the default when the extra is missing, so
                                                // only RESULT_OK together with an explicit result
                                                // code 0 opens the pay result screen.
                                                int payResultCode = data.getIntExtra("payResultCode", -1);
                                                if (payResultCode == 0) {
                                                    PayResultActivity.start(requireActivity(), item.ordId);
                                                }
                                            }
                                        }
                                    }
                                });
                            } else {
                                PayTypeConfirmActivity.start(requireActivity(), item.ordId);
                            }
                        })

                        .setOnClickListener(R.id.tv_goRemarkBtn, v -> RemarkActivity.start(requireActivity(), item.ordId))

                        .setOnClickListener(R.id.tv_delOrderBtn, v -> showDelDialog(item))

                        .setOnClickListener(R.id.tv_celBtn, v -> showCelDialog(item))
                ;
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Requests the current value of page, which loadMoreDate has already moved past the last
        // page received; for example, after page one of three it asks for page 2.
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryMyOrderList(this, mQryOrdType, String.valueOf(page), String.valueOf(pageSize)), mBinding.rv);

        RvEmptyViewOrderBinding emptyViewBinding = RvEmptyViewOrderBinding.inflate(LayoutInflater.from(getContext()));
        // The adapter displays this view while it has no rows.
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItem can return null for a position outside the data, which is why the check is
            // needed.
            QryMyOrderListBean.DatalistBean item = mAdapter.getItem(position);
            if (item != null) {
                startActivityForResult(OrderDetailActivity.getActIntent(requireActivity(), item.ordId), new BaseFragment.ResultCallBack() {
                    @Override
                    public void onSuccess(int resultCode, Intent data) {
                        super.onSuccess(resultCode, data);
                        // When the detail screen returns RESULT_OK, page one reloads directly,
                        // without the login and visibility checks of lazyLoad.
                        if (resultCode == Activity.RESULT_OK) {
                            onRefresh();
                        }
                    }
                });
            }
        });
    }

    final void showCelDialog(final QryMyOrderListBean.DatalistBean item) {
        mCelTipDialog = new TipDialog(requireActivity(), getString(R.string.ky_order_list_cel_tip_title), getString(R.string.ky_order_list_cel_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm), new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // The activity, not the fragment, is the lifecycle owner of this request, so its
                // response follows the activity's lifecycle.
                viewModel.cancelOrder(requireActivity(), item.ordId);
            }
        });
        mCelTipDialog.show();
    }

    final void showDelDialog(final QryMyOrderListBean.DatalistBean item) {
        mDelTipDialog = new TipDialog(requireActivity(), getString(R.string.ky_order_list_del_tip_title), getString(R.string.ky_order_list_del_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm), new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                viewModel.delOrder(requireActivity(), item.ordId);
            }
        });
        mDelTipDialog.show();
    }

    @Override
    public void onRefresh() {
        // Load-more stays off while page one is loading, so the adapter cannot request another
        // page in the meantime; loadMoreDate or the failure observer turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPendingRefreshCount++;
        page = 1;//刷新加载第一页
        viewModel.qryMyOrderList(this, mQryOrdType, String.valueOf(page), String.valueOf(pageSize));
    }

    /**
     * Trace for totalPage "3": the refresh response arrives with page 1, replaces the list and
     * moves page to 2. Load-more then fetches page 2, appends it and moves to 3. Page 3 is
     * appended, and because 3 >= 3 load-more ends with page left at 3.
     */
    private void loadMoreDate(QryMyOrderListBean bean) {
        // While a page-one request is outstanding, the response is taken as page one and page is
        // reset to 1. The new data replaces the list; any other page is appended.
        if (mPendingRefreshCount > 0) {
            // Each page-one response uses up one pending refresh; for example, two quick refreshes
            // set the count to 2, and both responses replace the list.
            mPendingRefreshCount--;
            page = 1;
        }
        if (page == 1) {//刷新时
            mBinding.refreshLayout.setRefreshing(false);

            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(bean.datalist);
        } else {//加载更多
            mAdapter.addData(bean.datalist);
        }

        mAdapter.loadMoreComplete();

        int totalPage = getTotalPageInt(bean.totalPage);
        // A page count of zero ends load-more after the first page. getTotalPageInt also returns
        // zero for a missing or non-numeric value.
        if (page >= totalPage) {
            //数据全部加载完毕
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    private int getTotalPageInt(String totalPage) {
        int totalPageInt = 0;
        try {
            // Integer.parseInt throws NumberFormatException on null or non-numeric text, and the
            // catch turns that into 0.
            totalPageInt = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalPageInt;
    }
}
