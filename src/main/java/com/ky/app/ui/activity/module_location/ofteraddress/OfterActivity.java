/*
 * Lists the user's saved locations page by page and lets them switch to one. Pull-to-refresh and
 * initData both reset to page 1. The adapter's load-more listener asks the view model for the
 * current page, and loadMoreDate either replaces or appends the rows before it advances page or
 * marks the end. A failed fetch arrives through refreshLiveData and stops the spinner, and a
 * successful switch closes the screen with RESULT_OK.
 */
package com.ky.app.ui.activity.module_location.ofteraddress;

import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryMyLocationListBean;
import com.ky.app.databinding.ActivityOfterBinding;
import com.ky.app.databinding.RvEmptyViewBinding;

public class OfterActivity extends BaseVmActivity<ActivityOfterBinding, OfterViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {

    public static void start(FragmentActivity activity){
        activity.startActivity(new Intent(activity, OfterActivity.class));
    }

    /**
     * The result launch carries no extras, and the caller hears back only through the callback.
     */
    public static void start4Result(BaseActivity activity, BaseActivity.ResultCallBack callBack){
        activity.startActivityForResult(new Intent(activity, OfterActivity.class), callBack);
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_ofter_addr_title));
        initRefreshLayout();
        initRv();
    }

    private void initRefreshLayout() {//刷新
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
        // Each page response goes through loadMoreDate, which uses the current page value to
        // choose between replacing and appending.
        viewModel.mQryMyLocationList.observe(this, dataListBeans -> loadMoreDate(dataListBeans));

        viewModel.mLocationSelectBean.observe(this, locationSelectBean -> finish4Result());
    }

    @Override
    public void initData() {
        // Uses mAdapter, so it relies on initView having already created it.
        onRefresh();
    }

    private void finish4Result(){
        setResult(RESULT_OK);
        finish();
    }

    private BaseQuickAdapter<QryMyLocationListBean.DataListBean, BaseViewHolder> mAdapter;
    private void initRv(){
        mAdapter = new BaseQuickAdapter<QryMyLocationListBean.DataListBean, BaseViewHolder>(R.layout.item_ofter_address_list, null) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryMyLocationListBean.DataListBean item) {
                helper.setText(R.id.tv_name, item.locationName);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Requests the page number held in page, which loadMoreDate has already moved one past the
        // last page received.
        mAdapter.setOnLoadMoreListener(() -> {
            viewModel.qryMyLocationList(this, String.valueOf(page), String.valueOf(pageSize));
        }, mBinding.rv);
        // The empty view is shown whenever the adapter holds no rows, for example after a first
        // page with an empty dataList.
        RvEmptyViewBinding rvEmptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(this));
        mAdapter.setEmptyView(rvEmptyViewBinding.getRoot());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryMyLocationListBean.DataListBean addrListBean = mAdapter.getItem(position);
            if(addrListBean == null) return;
            // Only the location id is sent, and the screen closes when the server answers with a
            // bean.
            viewModel.changeMyLocation(this, addrListBean.locationId);
        });
    }

    //基本分页参数
    private int page = 1;
    /**
     * page is the page being requested, so when a response arrives it equals that response's page
     * and only advances afterwards.
     */
    private final int pageSize = 10;
    @Override
    public void onRefresh() {
        // Load-more is off during a refresh so that a scroll cannot request a later page while
        // page is being reset; it is turned back on when page 1 arrives or the request fails.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryMyLocationList(this, String.valueOf(page), String.valueOf(pageSize));
    }

    private void loadMoreDate(QryMyLocationListBean resultBean) {//数据请求到了后对UI的更新
        // With totalPage "3": page 1 replaces the rows and page becomes 2; page 2 appends and page
        // becomes 3; page 3 appends, and because 3 >= 3 loadMoreEnd is shown.
        if (page == 1) {//当前页是第一页
            //如果是刷新就直接覆盖之前的数据
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(resultBean.dataList);
        } else {
            mAdapter.addData(resultBean.dataList);//如果不是第一页就添加数据
        }
        mAdapter.loadMoreComplete();
        // An unparsable totalPage gives 0, so every page counts as the last and load-more ends.
        if (page >= getTotalPageInt(resultBean.totalPage)) {
            mAdapter.loadMoreEnd();//如果已经是最后一页数据了就显示已加载全部的View
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Parses the server's string page count; a null or non-numeric value prints the stack trace
     * and yields 0.
     */
    private int getTotalPageInt(String totalPage){
        int pageTotal = 0;
        try {
            pageTotal = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pageTotal;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

}
