/*
 * Shows the user's favourite shops as a paged list with pull-to-refresh and load-more. onRefresh
 * and the load-more listener both call the view model's qryMyCollShopList with the shared page
 * counter. The view model then either posts a bean to mQryMyCollShopList, which loadMoreDate
 * handles, or signals refreshLiveData, which stops the spinner and marks load-more as failed.
 * Tapping a row opens the store detail screen for that shop's shopId.
 */
package com.ky.app.ui.activity.module_mine.fragment.collectlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.bean.QryMyCollShopListBean;
import com.ky.app.databinding.FragmentCollectListBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.utils.ImageLoadUtil;

public class CollectListFragment extends BaseVmFragment<FragmentCollectListBinding, CollectListViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The next page to request, starting at 1. loadMoreDate reads it to tell a first-page response
     * from an appended one. It only advances after a page arrives and more pages remain.
     */
    private int page = 1;

    private final int pageSize = 10;

    private BaseQuickAdapter<QryMyCollShopListBean.DatalistBean, BaseViewHolder> mAdapter;

    public static Fragment newInstance(Bundle bundle) {
        CollectListFragment fragment = new CollectListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        initRefreshLayout();
        initRv();
    }

    private void initRefreshLayout(){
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
        // This observer relies on page still equalling the page that was requested, because
        // loadMoreDate uses it to choose between replace and append.
        viewModel.mQryMyCollShopList.observe(this,bean -> loadMoreDate(bean));
    }

    @Override
    public void loadData() {
        onRefresh();
    }

    private void initRv() {

        mAdapter = new BaseQuickAdapter<QryMyCollShopListBean.DatalistBean, BaseViewHolder>(R.layout.item_mine_collect_list,null){
            @Override
            protected void convert(BaseViewHolder helper, QryMyCollShopListBean.DatalistBean item) {
                helper.setText(R.id.tv_shopName,item.shopName)
                        .setText(R.id.tv_shopScore,item.shopScore)
                        .setText(R.id.tv_servTypeNames,item.servTypeNames)
                        .setText(R.id.tv_shopAddr,item.shopAddr)
                        .setText(R.id.tv_distance,item.distance);

                ImageLoadUtil.loadImageCorner(requireActivity(), item.shopIcon, 4.0F, (ImageView) helper.getView(R.id.iv_image));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Load-more requests the current value of page, which loadMoreDate has already advanced
        // past the last page received.
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryMyCollShopList(this,String.valueOf(page), String.valueOf(pageSize)), mBinding.rv);
        //适配空页
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(requireContext()));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        // getItem(i) indexes the adapter's data list, and shopId is passed unchanged to the detail
        // screen.
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            QryMyCollShopListBean.DatalistBean item = mAdapter.getItem(i);
            StoreDetailActivity.start(requireActivity(), item.shopId);
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so it cannot fire while page 1 is being fetched; loadMoreDate
        // or the failure observer turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryMyCollShopList(this,String.valueOf(page), String.valueOf(pageSize));
    }

    /**
     * With totalPage "3": page 1 replaces the list and page becomes 2. Page 2 is appended and page
     * becomes 3. Page 3 is appended, 3 >= 3 calls loadMoreEnd, and page stays at 3.
     */
    private void loadMoreDate(QryMyCollShopListBean bean){
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(bean.datalist);
        } else {
            mAdapter.addData(bean.datalist);
        }

        mAdapter.loadMoreComplete();
        // A totalPage of "0", or one that cannot be parsed, gives 0. Any page is then >= 0, so the
        // first response always ends load-more.
        if (page >= getTotalPageInt(bean.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            //page +1
            page++;
        }
    }

    /**
     * Any parse failure, including a null string, is logged and gives 0, which loadMoreDate treats
     * as "no further pages".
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
