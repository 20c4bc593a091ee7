/*
 * Shows a paged list of brands with pull-to-refresh and load-more, and opens the store list for a
 * tapped brand, passing on the lat and lng extras this screen was started with. initData calls
 * onRefresh, which resets the page counter to 1 and asks HotBrandViewModel for that page. Each
 * response arrives through mQryBrandList in loadMoreDate, which either replaces or appends the
 * rows and then either advances the counter or ends loading. Failures arrive separately through
 * refreshLiveData. onRefresh uses mAdapter, so initRv must have run before the first refresh.
 */
package com.ky.app.ui.activity.module_home.hotbrand;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryBrandListBean;
import com.ky.app.databinding.ActivityHotBrandBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.storelist.StoreListActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.RecyclerViewUtil;

public class HotBrandActivity extends BaseVmActivity<ActivityHotBrandBinding, HotBrandViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private BaseQuickAdapter<QryBrandListBean.DatalistBean, BaseViewHolder> mAdapter;
    /**
     * The next page number to request: reset to 1 by onRefresh, and incremented in loadMoreDate
     * only after a page arrives and more pages remain.
     */
    private int page = 1;
    private final int pageSize = 10;
    private String mLat,mLng;

    public static void start(FragmentActivity activity,String lat,String lng) {
        Intent intent = new Intent(activity, HotBrandActivity.class);
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        activity.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window changes come before super.onCreate because requestWindowFeature is only
        // accepted before a content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Lets the layout extend under the status bar; initView then sizes statusBarHeightView to
        // fill that space.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void prepareData(Intent intent) {
        // Both values may be null if the activity was not started through start(). They are only
        // passed on unchanged to StoreListActivity.
        mLat = intent.getStringExtra("lat");
        mLng = intent.getStringExtra("lng");
    }

    @Override
    public void initView() {
        KYAppUtil.setStatusBarHeight2View(mBinding.statusBarHeightView);
        hideTitleBar();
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
        viewModel.mQryBrandList.observe(this, new Observer<QryBrandListBean>() {
            @Override
            public void onChanged(QryBrandListBean qryBrandListBean) {
                loadMoreDate(qryBrandListBean);
            }
        });
        mBinding.ivBack.setOnClickListener(view -> {
            this.finish();
        });
    }

    @Override
    public void initData() {
        onRefresh();
    }

    private void initRv(){
        RecyclerViewUtil.noScrollVertically(mBinding.rv);
        mAdapter = new BaseQuickAdapter<QryBrandListBean.DatalistBean, BaseViewHolder>(R.layout.item_hot_brand_list, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryBrandListBean.DatalistBean t) {
                holder.setText(R.id.tv_brandName,t.brandName)
                .setText(R.id.tv_brandDesc,t.brandDesc);
                ImageLoadUtil.loadImageCorner(HotBrandActivity.this,t.brandIcon,4.0F,(ImageView) holder.getView(R.id.iv_image));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Requests the current value of page, which loadMoreDate has already advanced. For
        // example, once page 1 of 3 has arrived page is 2, so reaching the list end asks for page
        // 2.
        mAdapter.setOnLoadMoreListener(() -> {
            viewModel.qryBrandList(HotBrandActivity.this,String.valueOf(page),String.valueOf(pageSize));
        },mBinding.rv);
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(this));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter item supplies brandId, and the coordinates come from this screen's own
            // intent extras.
            StoreListActivity.start(HotBrandActivity.this,mAdapter.getItem(position).brandId,mLat,mLng);
        });
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while page is reset, so reaching the list end cannot request a
        // later page during a refresh. It is turned back on in loadMoreDate or in the failure
        // observer.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryBrandList(HotBrandActivity.this,String.valueOf(page),String.valueOf(pageSize));
    }
    private void loadMoreDate(QryBrandListBean qryBrandListBean){
        // A page-1 response comes from a refresh, or from a retry after a failed first load, so it
        // replaces the list instead of appending.
        if (page == 1){
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(qryBrandListBean.datalist);
        }else {
            mAdapter.addData(qryBrandListBean.datalist);
        }
        mAdapter.loadMoreComplete();
        // With totalPage "3", pages 1 and 2 each advance page and page 3 ends loading. A missing
        // or non-numeric totalPage gives 0, so the first page already ends loading.
        if (page>=getTotalPageInt(qryBrandListBean.totalPage)){
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        }else{
            page++;
        }
    }
    private int getTotalPageInt(String totalPage){
        // Stays 0 when parsing throws, for example on null or on text such as "abc".
        int totalPageInt = 0;
        try {
            totalPageInt = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalPageInt;
    }
}
