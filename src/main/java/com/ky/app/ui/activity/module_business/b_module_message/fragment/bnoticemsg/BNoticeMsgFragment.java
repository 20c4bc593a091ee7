/*
 * Shows the paged notice message list with pull-to-refresh and load-more. Refresh and load-more
 * both call BNoticeMsgViewModel.qryShpMsgList with the page field. The response comes back through
 * mQryShpMsgList to loadMoreDate, which replaces or appends rows and advances page, while a
 * failure arrives through refreshLiveData. Tapping an order message opens its order detail.
 */
package com.ky.app.ui.activity.module_business.b_module_message.fragment.bnoticemsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.bean.QryShpMsgListBean;
import com.ky.app.databinding.FragmentBNoticeMsgBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_business.b_module_order.borderdetail.BOrderDetailActivity;

public class BNoticeMsgFragment extends BaseVmFragment<FragmentBNoticeMsgBinding, BNoticeMsgViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private BaseQuickAdapter<QryShpMsgListBean.DatalistBean, BaseViewHolder> mAdapter;

    /**
     * Next page to request, starting at 1; it advances only after a successful response, so a
     * failed load-more asks for the same page again.
     */
    private int page = 1;
    private final int pageSize = 10;

    public static Fragment newInstance(Bundle args) {
        BNoticeMsgFragment fragment = new BNoticeMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initRefreshLayout();//初始化刷新控件
        initRv();//初始化rv
    }

    /**
     * 初始化刷新控件
     */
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
        //消息通过接口返回
        viewModel.mQryShpMsgList.observe(this, qryShpMsgListBean -> loadMoreDate(qryShpMsgListBean));

    }

    @Override
    public void loadData() {
        onRefresh();
    }

    /**
     * 初始化rv
     */
    private void initRv() {
        // The adapter starts with no data; rows arrive through setNewData and addData.
        mAdapter = new BaseQuickAdapter<QryShpMsgListBean.DatalistBean, BaseViewHolder>(R.layout.b_item_notice_msg_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryShpMsgListBean.DatalistBean item) {
                helper.setText(R.id.tv_msgTitle, item.msgTitle)
                        .setText(R.id.tv_msgContent, item.msgContent)
                        .setGone(R.id.tv_msgContent, !TextUtils.isEmpty(item.msgContent))
                        .setText(R.id.tv_msgTypeName, item.msgTypeName)
                        .setText(R.id.tv_msgTime, item.msgTime);
                LinearLayout ll_look_more = helper.getView(R.id.ll_look_more);
                // Reset to hidden first because rows are recycled; only order messages, type "2",
                // show the look-more link.
                ll_look_more.setVisibility(View.GONE);
                switch (item.msgType) {
                    case "1":
                        ll_look_more.setVisibility(View.GONE);
                        break;
                    case "2"://订单消息，可查看订单详情
                        ll_look_more.setVisibility(View.VISIBLE);
                        break;

                }
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Requests the current page value, which loadMoreDate has already moved on to the next
        // unread page.
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryShpMsgList(BNoticeMsgFragment.this, String.valueOf(page), String.valueOf(pageSize)), mBinding.rv);

        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        // The adapter shows this view whenever the list has no rows, including after a null
        // response.
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        //item的点击事件
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            QryShpMsgListBean.DatalistBean item = mAdapter.getItem(i);
            if (item == null) {
                return;
            }
            if ("2".equals(item.msgType)) {
                BOrderDetailActivity.start(requireActivity(), item.ordId);
            }
        });

    }

    /**
     * 刷新
     */
    @Override
    public void onRefresh() {
        // Load-more is paused while the first page reloads so the two requests don't overlap;
        // loadMoreDate turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryShpMsgList(this, String.valueOf(page), String.valueOf(pageSize));
    }

    /**
     * 分页加载数据
     */
    private void loadMoreDate(QryShpMsgListBean data) {
        // A null response is treated as no messages: the list is cleared so the empty view
        // appears, and paging ends.
        if (data == null) {
            mAdapter.setNewData(null);
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
            return;
        }
        // page is 1 both on first load and after a refresh, so the list is replaced rather than
        // appended.
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(data.datalist);
        } else {
            mAdapter.addData(data.datalist);
        }
        mAdapter.loadMoreComplete();
        // Example with totalPage "3": the responses for pages 1 and 2 move page to 2 and then 3,
        // and the page 3 response ends load-more. An unreadable totalPage gives 0, so paging ends
        // after the first page.
        if (page >= getTotalPageInt(data.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page += 1;
        }
    }

    /**
     * Returns 0 when totalPage is null or not a number, because parseInt throws and the exception
     * is caught here.
     */
    private int getTotalPageInt(String totalPage) {
        int intPage = 0;
        try {
            intPage = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return intPage;
    }
}
