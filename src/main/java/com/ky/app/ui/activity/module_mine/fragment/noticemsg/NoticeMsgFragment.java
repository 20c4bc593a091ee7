/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more. onRefresh sets
 * page to 1 and asks the view model for that page. The result comes back through mQryMyMsgList
 * into loadMoreDate, which either replaces or appends rows, then either advances page or ends
 * load-more; a failed request arrives through refreshLiveData instead. The page field is the one
 * cursor shared by the refresh, the load-more listener and the result handler. Tapping a row of
 * type "2" opens its order, and tapping an unread row ("0") asks the server to mark it read.
 */
package com.ky.app.ui.activity.module_mine.fragment.noticemsg;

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
import com.ky.app.bean.QryMyMsgListBean;
import com.ky.app.databinding.FragmentNoticeMsgBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_order.orderdetail.OrderDetailActivity;

/**
 * 消息通知列表
 */
public class NoticeMsgFragment extends BaseVmFragment<FragmentNoticeMsgBinding, NoticeMsgViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private BaseQuickAdapter<QryMyMsgListBean.DatalistBean, BaseViewHolder> mAdapter;
    /**
     * Number of the next page to request; starts at 1, is reset by onRefresh, and only
     * loadMoreDate advances it, after a page has landed.
     */
    private int page = 1;
    private final int pageSize = 10;

    public static Fragment newInstance(Bundle bundle) {
        NoticeMsgFragment fragment = new NoticeMsgFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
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
        // The value of page when a result arrives decides whether the rows replace the list or are
        // appended to it.
        viewModel.mQryMyMsgList.observe(this, this::loadMoreDate);
    }

    @Override
    public void loadData() {
        // The first load reuses onRefresh, so the initial fetch and pull-to-refresh go through the
        // same path.
        onRefresh();
    }

    private void initRv() {
        (mAdapter = new BaseQuickAdapter<QryMyMsgListBean.DatalistBean, BaseViewHolder>(R.layout.item_notice_msg_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryMyMsgListBean.DatalistBean item) {
                helper.setText(R.id.tv_msgTitle, item.msgTitle)
                        .setText(R.id.tv_msgContent, item.msgContent)
                        .setGone(R.id.tv_msgContent, !TextUtils.isEmpty(item.msgContent))
                        .setText(R.id.tv_msgTypeName, item.msgTypeName)
                        .setText(R.id.tv_msgTime, item.msgTime);

                LinearLayout mLLLookMore = ((LinearLayout) helper.getView(R.id.ll_look_more));
                // Rows are recycled, so the "look more" area is reset to hidden first; any msgType
                // other than "2" leaves it hidden.
                mLLLookMore.setVisibility(View.GONE);
                switch (item.msgType) {
                    case "1":
                        mLLLookMore.setVisibility(View.GONE);
                        break;
                    case "2":
                        mLLLookMore.setVisibility(View.VISIBLE);
                        break;
                }

            }
        }).bindToRecyclerView(mBinding.rv);

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryMyMsgList(this, String.valueOf(page), String.valueOf(pageSize)), mBinding.rv);
        //空布局
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryMyMsgListBean.DatalistBean item = mAdapter.getItem(position);
            if(item == null) return;
            // Opening the order and marking the row read are independent, so an unread type "2"
            // row does both.
            if("2".equals(item.msgType)){
                OrderDetailActivity.start(requireActivity(), item.ordId);
            }
            if("0".equals(item.isRead)){//未读
                viewModel.readMsg(this, item.msgId);
            }
        });
    }

    @Override
    public void onRefresh() {
        // page is reset below to 1, and a load-more call in flight during the refresh would
        // otherwise request and append a stale page; load-more is turned back on when page 1
        // arrives or the request fails.
        mAdapter.setEnableLoadMore(false);//防止下拉刷新的时候还可以上拉加载
        page = 1;
        viewModel.qryMyMsgList(this, String.valueOf(page), String.valueOf(pageSize));
    }


    /**
     * With totalPage "3": page 1 replaces the list and page becomes 2; page 2 appends and page
     * becomes 3; page 3 appends, and since 3 >= 3 load-more ends.
     */
    private void loadMoreDate(QryMyMsgListBean data) {
        // A null result clears the rows, so the empty view shows, and stops both load-more and the
        // refresh spinner.
        if(data == null){
            mAdapter.setNewData(null);
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
            return;
        }
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(data.datalist);
        } else {
            mAdapter.addData(data.datalist);
        }
        mAdapter.loadMoreComplete();

        // An unreadable totalPage parses as 0, so load-more ends after the first page.
        if (page >= getTotalPageInt(data.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Returns 0 instead of throwing when totalPage is null or not a whole number.
     */
    private int getTotalPageInt(String totalPage) {
        int result = 0;
        try {
            result = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
