/*
 * Shows the user's saved shops in a paged list with pull-to-refresh and load-more. onRefresh
 * resets page to 1 and requests the first page, while load-more requests the current page. Each
 * response comes through mQryMyCollShopList into loadMoreDate, which replaces or appends rows and
 * advances page until totalPage is reached; failures come through refreshLiveData instead. Tapping
 * a row opens that shop's detail screen.
 */
package com.ky.app.ui.activity.module_mine.collect;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryMyCollShopListBean;
import com.ky.app.databinding.ActivityCollectBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.utils.ImageLoadUtil;

/**
 * describe:我的收藏
 */
public class CollectActivity extends BaseVmActivity<ActivityCollectBinding, CollectViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the next page to request; it rises only in loadMoreDate after a successful page.
     */
    private int page = 1;//初始化页码
    private final int pageSize = 10;//每页查询多少条

    private BaseQuickAdapter<QryMyCollShopListBean.DatalistBean, BaseViewHolder> mAdapter;

    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, CollectActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_my_collect_title));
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
        viewModel.mQryMyCollShopList.observe(this, bean -> {
            loadMoreDate(bean);
        });
    }

    @Override
    public void initData() {
        onRefresh();
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryMyCollShopListBean.DatalistBean, BaseViewHolder>(R.layout.item_mine_collect_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryMyCollShopListBean.DatalistBean item) {
                helper.setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_shopScore, item.shopScore)
                        .setText(R.id.tv_servTypeNames, item.servTypeNames)
                        .setText(R.id.tv_shopAddr, item.shopAddr)
                        .setText(R.id.tv_distance, item.distance);

                ImageView iv_image = helper.getView(R.id.iv_image);
                ImageLoadUtil.loadImageCorner(CollectActivity.this, item.shopIcon, 4, iv_image);
            }
        };

        mAdapter.bindToRecyclerView(mBinding.rv);

        // 加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // page is not raised here, so if this request fails, the next load-more asks for the
            // same page again.
            viewModel.qryMyCollShopList(this, String.valueOf(page), String.valueOf(pageSize));
        }, mBinding.rv);

        //空布局
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(this));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        //商户详情
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // Looks up the row by its adapter position and opens the detail screen for its shopId.
            StoreDetailActivity.start(this,mAdapter.getItem(i).shopId);
        });
    }


    @Override
    public void onRefresh() {
        // Load-more is off while page 1 loads, so a scroll cannot send a request that would share
        // page with this refresh; loadMoreDate or the failure observer turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryMyCollShopList(this, String.valueOf(page), String.valueOf(pageSize));
    }

    private void loadMoreDate(QryMyCollShopListBean bean) {
        // page 1 means this response answers a refresh, so the list is replaced and the spinner
        // stops.
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(bean.datalist);
        } else {
            mAdapter.addData(bean.datalist);
        }
        mAdapter.loadMoreComplete();
        // With totalPage "3", pages 1 and 2 raise page to 2 and then 3, and page 3 ends load-more.
        // An unparsable totalPage gives 0, so the first page counts as the last.
        if (page >= getTotalPageInt(bean.totalPage)) {
            mAdapter.loadMoreEnd();
            // Also stops the spinner, in case the refresh branch above was not taken.
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Returns 0 when totalPage is null or not a number, since parseInt then throws and the
     * exception is only printed.
     */
    private int getTotalPageInt(String totalPage) {
        int totalPageInt = 0;
        try {
            totalPageInt = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalPageInt;
    }
}
