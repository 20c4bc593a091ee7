/*
 * Shows a paged list of shops matching a search keyword, narrowed by three filter popups: sort,
 * area and service category. The arguments from newInstance seed the keyword and an optional
 * starting category. Every query sends the current filter fields plus page and pageSize to
 * SearchStoreViewModel.qryShopList, and results come back through mQryShopList into loadMoreDate.
 * onRefresh resets page to 1 and runs on the first load, on pull-to-refresh and after each filter
 * choice, while load-more reuses the same fields with the current page. The shared page field
 * decides whether a response replaces or extends the list, and it advances after every page that
 * is not the last.
 */
package com.ky.app.ui.activity.module_search.fragment.searchstore;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.bean.QryShopListBean;
import com.ky.app.databinding.FragmentSearchStoreBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.pop.FilterAreaPopHelper;
import com.ky.app.widget.pop.FilterServicePopHelper;
import com.ky.app.widget.pop.FilterSortPopHelper;

import java.util.List;

/**
 * 搜索-商家
 */
public class SearchStoreFragment extends BaseVmFragment<FragmentSearchStoreBinding, SearchStoreViewModel> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shop list adapter, created in initRv. onRefresh and the observers in initEvent dereference
     * it, so they rely on initRv having run first.
     */
    private BaseQuickAdapter<QryShopListBean.DatalistBean, BaseViewHolder> mAdapter;

    /**
     * These are constant variables (final with a constant initializer), which is what lets them
     * serve as case labels in dealFilterClick and selectFilterText.
     */
    private final int filterSortType = 0;
    private final int filterAreaType = 1;
    private final int filterServiceType = 2;

    /**
     * Each popup helper is created on its first click and kept for reuse, so its listener is
     * registered only once.
     */
    private FilterSortPopHelper filterSortPop;

    private FilterAreaPopHelper filterAreaPop;

    private FilterServicePopHelper filterServicePop;

    /**
     * mServTypeId also goes to the FilterServicePopHelper constructor when that popup is first
     * built.
     */
    private String mKeyword, mServTypeId, mServTypeName;
    /**
     * The category actually sent to the query. It starts from a non-empty servTypeId argument and
     * is replaced by a choice in the service popup. Like the sort and area fields, it stays null
     * until set, and null is then put into the request map.
     */
    private String mServType; // 服务分类
    private String mSortType; // 排序类型
    private String mAreaId; // 区域ID
    private String mAreaType; // 区域类型

    /**
     * The next page to request, starting at 1. loadMoreDate treats 1 as a fresh load and
     * increments it after each page that is not the last.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * The bundle keys must match the ones read back in initView.
     */
    public static Fragment newInstance(String keyword, String servTypeId, String servTypeName){
        SearchStoreFragment fragment = new SearchStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", keyword);
        bundle.putString("servTypeId", servTypeId);
        bundle.putString("servTypeName", servTypeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null){
            mKeyword = getArguments().getString("searchKey");
            mServTypeId = getArguments().getString("servTypeId");
            mServTypeName = getArguments().getString("servTypeName");
            // Only a non-empty id preselects the category; an empty or missing id leaves mServType
            // null.
            if (!TextUtils.isEmpty(mServTypeId)){
                mServType = mServTypeId;
            }
        }
        initRefreshLayout();
        initRv();

        // The preselected category's name replaces the service filter label, passed through
        // KYAppUtil.substringWithLen with 3 and the default label string.
        if (!TextUtils.isEmpty(mServTypeName)){
            mBinding.tvFilterService.setText(KYAppUtil.substringWithLen(mServTypeName, 3, getString(R.string.ky_search_fillter_serv_class)));
        }
    }

    @Override
    public void initEvent() {
        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        // A successful response goes to loadMoreDate, which also uses page to tell a refresh from
        // a load-more.
        viewModel.mQryShopList.observe(this, this::loadMoreDate);
        // 排序筛选
        mBinding.tvFilterSort.setOnClickListener(v -> dealFilterClick(filterSortType));
        // 区域筛选
        mBinding.tvFilterArea.setOnClickListener(v-> dealFilterClick(filterAreaType));
        // 服务分类筛选
        mBinding.tvFilterService.setOnClickListener(v -> dealFilterClick(filterServiceType));
    }

    @Override
    public void loadData() {
        // The first load takes the same path as pull-to-refresh: page 1 with the current filters.
        onRefresh();
    }

    private void initRefreshLayout(){
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    private void initRv() {
        // The adapter starts with no data; rows arrive through setNewData or addData in
        // loadMoreDate.
        mAdapter = new BaseQuickAdapter<QryShopListBean.DatalistBean, BaseViewHolder>(R.layout.item_search_result_store, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryShopListBean.DatalistBean item) {
                // In this adapter library setGone takes a visibility flag, so the good and sale
                // count views are shown only when their text is non-empty.
                helper.setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_shopScore, item.shopScore)
                        .setText(R.id.tv_servTypeNames, item.servTypeNames)
                        .setText(R.id.tv_shopAddr, item.shopAddr)
                        .setText(R.id.tv_distance, item.distance)
                        .setText(R.id.tv_goodCount, item.goodCount)
                        .setGone(R.id.tv_goodCount, !TextUtils.isEmpty(item.goodCount))
                        .setText(R.id.tv_saleCount, item.saleCount)
                        .setGone(R.id.tv_saleCount, !TextUtils.isEmpty(item.saleCount));

                RecyclerView rvServList = helper.getView(R.id.rv_servList);
                // Each bind builds a new nested adapter for this shop's services and passes
                // shopId, so tapping a service can open its project detail.
                initServRv(rvServList, item.servList, item.shopId);

                // 加载商家图标
                ImageView image = helper.getView(R.id.iv_image);
                ImageLoadUtil.loadImageCorner(requireActivity(), item.shopIcon,4, image);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);

        // Load-more asks for the current page value, which loadMoreDate already advanced after the
        // previous response.
        mAdapter.setOnLoadMoreListener(()-> viewModel.qryShopList(this,mAreaId, mAreaType, mServType,mSortType, mKeyword, String.valueOf(page),String.valueOf(pageSize)), mBinding.rv);

        RvEmptyViewBinding rvEmptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        // The adapter shows this view when the list has no rows, for example when a search returns
        // an empty datalist.
        mAdapter.setEmptyView(rvEmptyViewBinding.getRoot());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryShopListBean.DatalistBean item = mAdapter.getItem(position);
            StoreDetailActivity.start(requireActivity(), item.shopId);
        });
    }

    private void initServRv(RecyclerView recyclerView, List<QryShopListBean.DatalistBean.ServListBean> servList, String shopId) {
        // This local adapter shadows the field of the same name, so the click listener below reads
        // from the service list, not the shop list.
        BaseQuickAdapter<QryShopListBean.DatalistBean.ServListBean, BaseViewHolder> mAdapter = new BaseQuickAdapter<QryShopListBean.DatalistBean.ServListBean, BaseViewHolder>(R.layout.item_search_store_result_serv_list, servList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryShopListBean.DatalistBean.ServListBean item) {
                helper.setText(R.id.tv_servName, item.servName)
                        .setText(R.id.tv_servPrice, KYAppUtil.formatAmount(item.servPrice, "$", false))
                        .setText(R.id.tv_servMarkPrice, "$"+ item.servMarkPrice);
                KYAppUtil.setTextViewMidLine(helper.getView(R.id.tv_servMarkPrice));

                // The discount tag is shown only when isDiscount is exactly "1"; null or any other
                // value hides it.
                helper.getView(R.id.tv_isDiscount).setVisibility("1".equals(item.isDiscount) ? View.VISIBLE : View.GONE);
            }
        };
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryShopListBean.DatalistBean.ServListBean item = mAdapter.getItem(position);
            ProjectDetailActivity.start(requireActivity(), shopId, item.servId);
        });
    }

    /**
     * 筛选相关点击事件处理
     */
    private void dealFilterClick(int filterType) {
        // Restyles all three labels first, so only the clicked one looks selected while its popup
        // is open.
        selectFilterText(filterType); // 选中样式处理

        switch (filterType){
            case filterSortType:
                // On a repeat click the existing popup is shown again. On the first click it is
                // built, given its listener and then shown below the same anchor.
                if (filterSortPop != null) {
                    filterSortPop.showAsDropDown(mBinding.anchor);
                } else {
                    filterSortPop = new FilterSortPopHelper(requireActivity());
                    filterSortPop.setOnItemClickListener(new FilterSortPopHelper.OnItemClickListener() {
                        @Override
                        public void onDismiss() {
                            // Closing the popup, whether or not a choice was made, returns the
                            // sort label to its unselected look.
                            selectFilterTextBg(mBinding.tvFilterSort, false);
                        }

                        @Override
                        public void onDataCallback(String pram1, String param2) {
                            // A sort choice is stored, the list reloads from page 1, the popup
                            // closes and the label shows the chosen name.
                            mSortType = pram1;
                            onRefresh();
                            filterSortPop.dismiss();
                            mBinding.tvFilterSort.setText(KYAppUtil.substringWithLen(param2, 3, getString(R.string.ky_common_filter_sort)));
                        }
                    });
                    filterSortPop.showAsDropDown(mBinding.anchor);
                }
                break;
            case filterAreaType:
                if (filterAreaPop != null) {
                    filterAreaPop.showAsDropDown(mBinding.anchor);
                } else {
                    filterAreaPop = new FilterAreaPopHelper(requireActivity());
                    filterAreaPop.setOnItemClickListener(new FilterAreaPopHelper.OnItemClickListener() {
                        @Override
                        public void onDismiss() {
                            // Closing the popup returns the area label to its unselected look.
                            selectFilterTextBg(mBinding.tvFilterArea, false);
                        }

                        @Override
                        public void onDataCallback(String parameters1, String parameters2, String param3) {
                            // The area popup reports an id and a type, and both go into the query;
                            // the third value is only the label text.
                            mAreaId = parameters1;
                            mAreaType = parameters2;
                            onRefresh();
                            filterAreaPop.dismiss();
                            mBinding.tvFilterArea.setText(KYAppUtil.substringWithLen(param3, 3, getString(R.string.ky_common_filter_area)));
                        }
                    });
                    filterAreaPop.showAsDropDown(mBinding.anchor);
                }
                break;
            case filterServiceType:
                if (filterServicePop != null) {
                    filterServicePop.showAsDropDown(mBinding.anchor);
                } else {
                    // The popup is built with the argument's servTypeId, the one value it gets
                    // when first created.
                    filterServicePop = new FilterServicePopHelper(requireActivity(), mServTypeId);
                    filterServicePop.setOnItemClickListener(new FilterServicePopHelper.OnItemClickListener() {
                        @Override
                        public void onDismiss() {
                            selectFilterTextBg(mBinding.tvFilterService, false);
                        }

                        @Override
                        public void onDataCallback(String parameters1, String param2) {
                            // The chosen category replaces any preselected one for this and every
                            // later query.
                            mServType = parameters1;
                            onRefresh();
                            filterServicePop.dismiss();
                            mBinding.tvFilterService.setText(KYAppUtil.substringWithLen(param2, 3, getString(R.string.ky_search_fillter_serv_class)));
                        }
                    });
                    filterServicePop.showAsDropDown(mBinding.anchor);
                }
                break;
        }
    }

    /**
     * 处理选中样式
     */
    private void selectFilterText(int filterType) {
        // All three labels are reset first, so at most one ends up highlighted; an unknown type
        // leaves all unselected.
        selectFilterTextBg(mBinding.tvFilterSort, false);
        selectFilterTextBg(mBinding.tvFilterArea, false);
        selectFilterTextBg(mBinding.tvFilterService, false);
        switch (filterType){
            case filterSortType:
                selectFilterTextBg(mBinding.tvFilterSort, true);
                break;
            case filterAreaType:
                selectFilterTextBg(mBinding.tvFilterArea, true);
                break;
            case filterServiceType:
                selectFilterTextBg(mBinding.tvFilterService, true);
                break;
        }
    }

    /**
     * The selected style gives a tinted fill, a thin stroke and an up arrow. The unselected style
     * gives a white fill, zero stroke and a down arrow. Both use the same rounded rectangle shape.
     */
    private void selectFilterTextBg(ShapeTextView textView, boolean isSelect){
        if (isSelect){
            textView.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#1AFF8901"))
                    .setStrokeColor(Color.parseColor("#FFFF8901"))
                    .setStrokeWidth(SizeUtils.dp2px(0.5f))
                    .setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22))
                    .intoBackground();

            setRightDrawable(textView, R.mipmap.ky_home_filter_up_arrow);
        }else {
            textView.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeWidth(SizeUtils.dp2px(0f))
                    .setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22))
                    .intoBackground();

            setRightDrawable(textView, R.mipmap.ky_home_filter_down_arrow);
        }
    }

    /**
     * 设置文字右侧的图片
     */
    private void setRightDrawable(TextView textView,int image) {
        // A null drawable leaves the label's current icon unchanged.
        Drawable drawable = ContextCompat.getDrawable(getContext(), image);
        if (null != drawable) {
            // setCompoundDrawables draws with the bounds already on the drawable, unlike the
            // IntrinsicBounds variant, so the bounds are set to the intrinsic size first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(4f));
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so it cannot start while page 1 is loading. It is turned back
        // on in loadMoreDate or in the failure observer.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryShopList(this, mAreaId, mAreaType, mServType, mSortType, mKeyword, String.valueOf(page), String.valueOf(pageSize));
    }

    private void loadMoreDate(QryShopListBean qryShopList) {
        // page is still 1 only for a response to onRefresh, because every load-more request
        // follows an increment.
        if (page == 1){//初始加载
            mBinding.refreshLayout.setRefreshing(false);

            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(qryShopList.datalist);
        }else {
            mAdapter.addData(qryShopList.datalist);
        }

        // Clears the load-more spinner before deciding whether more pages remain.
        mAdapter.loadMoreComplete();
        // With totalPage "3", responses for pages 1 and 2 move page to 2 and then 3, and the
        // response for page 3 hits this branch and ends load-more. An unparseable total gives 0,
        // which ends load-more after the first page.
        if (page >= getTotalPageInt(qryShopList.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    /**
     * Null or non-numeric text is caught and logged, and the method returns 0, so the current page
     * is treated as the last.
     */
    private int getTotalPageInt(String totalPageStr) {
        int totalPage = 0;
        try {
            totalPage = Integer.parseInt(totalPageStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalPage;
    }
}
