/*
 * Shows a paged list of shops for one brand and query type, and each shop row holds its own nested
 * list of services. initView reads the arguments and builds the adapter. loadData calls onRefresh,
 * which resets page to 1 and asks StoreListViewModel for data. Each response arrives on
 * mQryBrandShopList, and loadMoreDate either replaces or appends the rows and then advances page.
 * The load-more listener requests whatever page holds, so page is the shared cursor between
 * refresh, load-more and result handling. Failures arrive through refreshLiveData and mark
 * load-more as failed, so the same page can be asked for again.
 */
package com.ky.app.ui.activity.module_home.fragment.storelist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.bean.QryBrandShopListBean;
import com.ky.app.databinding.FragmentStoreListBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.RecyclerViewUtil;

import java.util.List;

/**
 * 门店列表
 */
public class StoreListFragment extends BaseVmFragment<FragmentStoreListBinding, StoreListViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private String mBrandId;
    private String mQueryType;
    private BaseQuickAdapter<QryBrandShopListBean.ShopListBean, BaseViewHolder> mAdapter;
    /**
     * One-based number of the next page to request. onRefresh resets it to 1, and only
     * loadMoreDate increments it, and only while more pages remain.
     */
    private int page = 1;
    /**
     * Sent as a string with every request as the page size.
     */
    private final int pageSize = 10;

    /**
     * The bundle keys written here must match the keys initView reads back.
     */
    public static Fragment newInstance(String brandId, String queryType) {
        StoreListFragment fragment = new StoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("brandId", brandId);
        bundle.putString("queryType", queryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // With no arguments, mBrandId and mQueryType stay null and are passed to the view model
        // that way.
        if (getArguments() != null) {
            mBrandId = getArguments().getString("brandId");
            mQueryType = getArguments().getString("queryType");
        }
        initRefreshLayout();
        // mAdapter is created here, and onRefresh and both observers dereference it.
        initRv();
    }

    @Override
    public void initEvent() {
        // A failed request lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            // Load-more is turned back on because onRefresh switched it off, so a failed first
            // page does not leave paging disabled.
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        //门店列表
        viewModel.mQryBrandShopList.observe(this, data -> {
            // Every successful response goes through loadMoreDate, whether a refresh or a
            // load-more triggered it; the page field tells the two apart.
            loadMoreDate(data);
        });
    }

    @Override
    public void loadData() {
        // The first load is a refresh, so it always starts from page 1.
        onRefresh();
    }

    private void initRefreshLayout() {
    }

    private void initRv() {
        RecyclerViewUtil.noScrollVertically(mBinding.rv);
        // The adapter starts with no data, and rows come only from setNewData or addData.
        mAdapter = new BaseQuickAdapter<QryBrandShopListBean.ShopListBean, BaseViewHolder>(R.layout.item_store_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryBrandShopListBean.ShopListBean item) {
                // Here setGone takes a visibility flag, so the good and sale counts are shown only
                // when their strings are non-empty.
                helper.setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_shopScore, item.shopScore)
                        .setText(R.id.tv_servTypeNames, item.servTypeNames)
                        .setText(R.id.tv_shopAddr, item.shopAddr)
                        .setText(R.id.tv_distance, item.distance)
                        .setText(R.id.tv_goodCount, item.goodCount)
                        .setGone(R.id.tv_goodCount, !TextUtils.isEmpty(item.goodCount))
                        .setText(R.id.tv_saleCount, item.saleCount)
                        .setGone(R.id.tv_saleCount, !TextUtils.isEmpty(item.saleCount))
                ;
                ImageLoadUtil.loadImageCorner(requireActivity(), item.shopIcon, 4f, (ImageView) helper.getView(R.id.iv_image));
                // A new service adapter is bound each time the row binds, and shopId is captured
                // so a service click knows its shop.
                initServRv(helper.getView(R.id.rv_servList), item.servList, item.shopId);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Requests the page stored in page, which loadMoreDate has already advanced. With
        // totalPage "3": refresh loads 1 and sets page to 2, the first scroll loads 2 and sets 3,
        // and the second scroll loads 3 and ends load-more.
        mAdapter.setOnLoadMoreListener(() -> {
            viewModel.qryBrandShopList(this, mBrandId, mQueryType, String.valueOf(page), String.valueOf(pageSize));
        }, mBinding.rv);

        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(requireContext()));
        // This view appears in place of the list whenever the adapter holds no rows.
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryBrandShopListBean.ShopListBean item = mAdapter.getItem(position);
            // Opens the shop detail screen for the tapped row's shopId.
            StoreDetailActivity.start(requireActivity(), item.shopId);
        });
    }

    private void initServRv(RecyclerView recyclerView, List<QryBrandShopListBean.ShopListBean.ServListBean> servList, String shopId) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<QryBrandShopListBean.ShopListBean.ServListBean, BaseViewHolder>(R.layout.item_store_list_serv_list, servList) {
            @Override
            protected void convert(BaseViewHolder helper, QryBrandShopListBean.ShopListBean.ServListBean item) {
                helper.setText(R.id.tv_servName, item.servName)
                        .setText(R.id.tv_servPrice, KYAppUtil.formatAmount(item.servPrice, "$", false, 0.8f))
                        .setText(R.id.tv_servMarkPrice, "$" + item.servMarkPrice)
                ;
                // The discount tag shows only when isDiscount is exactly "1"; null or any other
                // value hides it.
                helper.getView(R.id.tv_isDiscount).setVisibility("1".equals(item.isDiscount) ? View.VISIBLE : View.GONE);
                KYAppUtil.setTextViewMidLine((TextView) helper.getView(R.id.tv_servMarkPrice));
            }
        };
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((adapter2, view, position) -> {
            QryBrandShopListBean.ShopListBean.ServListBean item = (QryBrandShopListBean.ShopListBean.ServListBean) adapter2.getItem(position);
            // Opens the service detail screen with both the parent shop id and the tapped service
            // id.
            ProjectDetailActivity.start(requireActivity(), shopId, item.servId);
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page 1 is loading, so scrolling to the end cannot send a
        // parallel request; loadMoreDate or the failure observer turns it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryBrandShopList(this, mBrandId, mQueryType, String.valueOf(page), String.valueOf(pageSize));
    }

    private void loadMoreDate(QryBrandShopListBean data) {
        if (page == 1) {
            mAdapter.setEnableLoadMore(true);
            // Page 1 replaces all rows, so a refresh discards previously appended pages.
            mAdapter.setNewData(data.shopList);
        } else {
            mAdapter.addData(data.shopList);
        }
        mAdapter.loadMoreComplete();
        // When totalPage cannot be parsed, the total becomes 0, so page 1 already counts as the
        // last page and load-more ends.
        if (page >= getTotalPageInt(data.totalPage)) {
            mAdapter.loadMoreEnd();
        } else {
            page++;
        }
    }

    /**
     * Converts the server's totalPage string to an int and returns 0 when the string is null or
     * not a number, because parseInt throws and the exception is caught.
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
