/*
 * Shows a paged, filterable list of service search results whose filter values live in fields that
 * every request reads. Arguments seed the keyword and service type, and both loadData and
 * pull-to-refresh go through onRefresh, which resets page to 1 and asks the view model for the
 * first page. Successful responses reach loadMoreDate through mQryServList; it replaces or appends
 * rows and advances page until totalPage is reached, while the adapter's load-more callback
 * requests whatever page currently holds. Each of the three filter buttons opens a drop-down
 * popup; choosing an item stores its value, refreshes from page 1 and shortens the button label.
 */
package com.ky.app.ui.activity.module_search.fragment.searchproject;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.bean.QryServListBean;
import com.ky.app.databinding.FragmentSearchProjectBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_home.orderconfirm.OrderConfirmActivity;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.pop.FilterAreaPopHelper;
import com.ky.app.widget.pop.FilterServicePopHelper;
import com.ky.app.widget.pop.FilterSortPopHelper;

public class SearchProjectFragment extends BaseVmFragment<FragmentSearchProjectBinding, SearchProjectViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    private BaseQuickAdapter<QryServListBean.DatalistBean, BaseViewHolder> mAdapter;

    private FilterSortPopHelper filterSortPop;
    /**
     * Type codes 0, 1 and 2 say which filter button was clicked; being final with constant
     * initialisers, they can serve as switch case labels in dealFilterClick and selectFilterText.
     */
    private final int filterSortType = 0;
    private FilterAreaPopHelper filterAreaPop;
    private final int filterAreaType = 1;
    private FilterServicePopHelper filterServicePop;
    private final int filterServiceType = 2;

    /**
     * Filter state starts as null and is passed unchanged to every request; a popup selection
     * overwrites one or two of these before a refresh.
     */
    private String mAreaId, mAreaType, mServType, mServTypeId, mServTypeName, mSortType, mKeyword;

    /**
     * Page that the next request asks for; the value 1 makes loadMoreDate replace the list rather
     * than append to it.
     */
    private int page = 1;
    private final int pageSize = 10;

    /**
     * Packs the three values into the arguments bundle, where initView reads them back by the same
     * keys.
     */
    public static Fragment newInstance(String searchKey, String servTypeId, String servTypeName) {
        SearchProjectFragment fragment = new SearchProjectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        bundle.putString("servTypeId", servTypeId);
        bundle.putString("servTypeName", servTypeName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            mKeyword = getArguments().getString("searchKey");
            mServTypeId = getArguments().getString("servTypeId");
            mServTypeName = getArguments().getString("servTypeName");
            // Only a non-empty type id preselects the service filter; otherwise mServType stays
            // null, though mServTypeId is still handed to the service popup when it is built.
            if (!TextUtils.isEmpty(mServTypeId)) {
                mServType = mServTypeId;
            }
        }

        initRefreshLayout();
        initRv();

        if (!TextUtils.isEmpty(mServTypeName)) {
            // The argument's name goes through substringWithLen with length 3 and the default
            // service label, the same call used after a popup selection.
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
        // Every successful response, first page or later, is handled by loadMoreDate.
        viewModel.mQryServList.observe(this, qryServListBean -> loadMoreDate(qryServListBean));

        mBinding.tvFilterSort.setOnClickListener(view -> dealFilterClick(filterSortType));
        mBinding.tvFilterArea.setOnClickListener(view -> dealFilterClick(filterAreaType));
        mBinding.tvFilterService.setOnClickListener(view -> dealFilterClick(filterServiceType));
    }

    @Override
    public void loadData() {
        // The first load uses the same path as pull-to-refresh, so it always starts at page 1 with
        // the current filters.
        onRefresh();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryServListBean.DatalistBean, BaseViewHolder>(R.layout.item_search_result_project, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryServListBean.DatalistBean item) {
                holder.setText(R.id.tv_servName, item.servName).setText(R.id.tv_servTimeNum, item.servTimeNum).setText(R.id.tv_servTypeName, item.servTypeName)
                        .setText(R.id.tv_distance, item.distance).setText(R.id.tv_servPrice, item.servPrice).setText(R.id.tv_servMarkPrice, "$" + item.servMarkPrice)
                        .setText(R.id.tv_shopName, item.shopName);

                // Icon is loaded with corner radius 4.
                ImageLoadUtil.loadImageCorner(requireActivity(), item.servIcon, 4, (ImageView) holder.getView(R.id.iv_image));

                // The reservation button opens order confirmation for this row's shop and service,
                // while a tap on the rest of the row opens the detail screen.
                holder.setOnClickListener(R.id.tv_reservation, view -> {
                    OrderConfirmActivity.start(requireActivity(), item.shopId, item.servId);
                });

                // Strikes through the "$"-prefixed mark price set above.
                KYAppUtil.setTextViewMidLine((TextView) holder.getView(R.id.tv_servMarkPrice));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        // Requests the page that loadMoreDate has already advanced to; after a failure page is
        // unchanged, so a retry asks for the same page again.
        mAdapter.setOnLoadMoreListener(() -> viewModel.qryServList(this, mAreaId, mAreaType, mServType, mSortType, mKeyword, String.valueOf(page), String.valueOf(pageSize)), mBinding.rv);

        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryServListBean.DatalistBean item = mAdapter.getItem(position);
            ProjectDetailActivity.start(requireActivity(), item.shopId, item.servId);
        });

    }

    private void dealFilterClick(int filterType) {
        // Highlights the clicked button and clears the other two before its popup is shown.
        selectFilterText(filterType);

        switch (filterType) {
            case filterSortType:
                // Each popup and its listener are built only on the first click and reused
                // afterwards, so values given to a constructor are read once.
                if (filterSortPop != null) {
                    filterSortPop.showAsDropDown(mBinding.anchor);
                } else {
                    filterSortPop = new FilterSortPopHelper(requireActivity());
                    filterSortPop.setOnItemClickListener(new FilterSortPopHelper.OnItemClickListener() {
                        @Override
                        public void onDismiss() {
                            // Closing the popup clears the button's highlight.
                            selectFilterTextBg(mBinding.tvFilterSort, false);
                        }

                        @Override
                        public void onDataCallback(String sortType, String sortName) {
                            // Stores the choice, reloads from page 1 with it, then closes the
                            // popup.
                            mSortType = sortType;
                            onRefresh();
                            filterSortPop.dismiss();

                            mBinding.tvFilterSort.setText(KYAppUtil.substringWithLen(sortName, 3, getString(R.string.ky_common_filter_sort)));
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
                            selectFilterTextBg(mBinding.tvFilterArea, false);
                        }

                        @Override
                        public void onDataCallback(String areaId, String areaType, String areaName) {
                            mAreaId = areaId;
                            mAreaType = areaType;
                            onRefresh();
                            filterAreaPop.dismiss();

                            mBinding.tvFilterArea.setText(KYAppUtil.substringWithLen(areaName, 3, getString(R.string.ky_common_filter_area)));
                        }
                    });
                    filterAreaPop.showAsDropDown(mBinding.anchor);
                }
                break;
            case filterServiceType:
                if (filterServicePop != null) {
                    filterServicePop.showAsDropDown(mBinding.anchor);
                } else {
                    // The preselected type id from the arguments is passed in only here, on first
                    // construction.
                    filterServicePop = new FilterServicePopHelper(requireActivity(), mServTypeId);
                    filterServicePop.setOnItemClickListener(new FilterServicePopHelper.OnItemClickListener() {
                        @Override
                        public void onDismiss() {
                            selectFilterTextBg(mBinding.tvFilterService, false);
                        }

                        @Override
                        public void onDataCallback(String servType, String servTypeName) {
                            // Only mServType changes; mServTypeId keeps the value from the
                            // arguments.
                            mServType = servType;
                            onRefresh();
                            filterServicePop.dismiss();

                            mBinding.tvFilterService.setText(KYAppUtil.substringWithLen(servTypeName, 3, getString(R.string.ky_search_fillter_serv_class)));
                        }
                    });
                    filterServicePop.showAsDropDown(mBinding.anchor);
                }
                break;
        }
    }

    /**
     * Clears all three buttons and then selects one; a type code outside 0 to 2 leaves all three
     * cleared.
     */
    private void selectFilterText(int filterType) {
        selectFilterTextBg(mBinding.tvFilterSort, false);
        selectFilterTextBg(mBinding.tvFilterArea, false);
        selectFilterTextBg(mBinding.tvFilterService, false);

        switch (filterType) {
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

    private void selectFilterTextBg(ShapeTextView shapeTextView, boolean select) {

        if (select) {
            // Selected look: tinted fill, 0.5dp stroke, 22dp corner radius and an up arrow.
            shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1AFF8901")).setStrokeColor(Color.parseColor("#FFFF8901"))
                    .setStrokeWidth(SizeUtils.dp2px(0.5f)).setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22)).intoBackground();

            setRightDrawable(shapeTextView, R.mipmap.ky_home_filter_up_arrow);
        } else {
            // Unselected look: plain fill, zero-width stroke, the same radius and a down arrow.
            shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFFFFF")).setStrokeWidth(SizeUtils.dp2px(0)).setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22)).intoBackground();

            setRightDrawable(shapeTextView, R.mipmap.ky_home_filter_down_arrow);
        }
    }

    private void setRightDrawable(TextView textView, int drawableResid) {
        Drawable drawableRight = ContextCompat.getDrawable(getContext(), drawableResid);

        // If no drawable is returned, the text view keeps whatever compound drawable it already
        // had.
        if (null != drawableRight) {
            // setCompoundDrawables draws nothing unless bounds are set, so they take the
            // drawable's intrinsic size.
            drawableRight.setBounds(0, 0, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight());
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(4));
            textView.setCompoundDrawables(null, null, drawableRight, null);
        }
    }


    @Override
    public void onRefresh() {
        // Load-more is switched off while page is reset, so scrolling cannot trigger a page
        // request during the refresh; loadMoreDate on page 1 or the failure observer turns it back
        // on.
        mAdapter.setEnableLoadMore(false);

        page = 1;
        viewModel.qryServList(this, mAreaId, mAreaType, mServType, mSortType, mKeyword, String.valueOf(page), String.valueOf(pageSize));
    }

    private void loadMoreDate(QryServListBean response) {
        // A first-page response stops the refresh spinner, re-enables load-more and replaces all
        // rows.
        if (page == 1) {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(response.datalist);
        } else {
            mAdapter.addData(response.datalist);
        }
        mAdapter.loadMoreComplete();

        // With totalPage "3", responses for pages 1 and 2 move page to 2 and then 3, and the
        // response for page 3 calls loadMoreEnd because 3 >= 3; an unparseable totalPage gives 0,
        // so load-more ends after the first page.
        if (page >= getTotalPageInt(response.totalPage)) {
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;
        }
    }

    private int getTotalPageInt(String totalPage) {
        // A null or non-numeric totalPage makes parseInt throw, and the method returns 0.
        int totalPageInt = 0;
        try {
            totalPageInt = Integer.parseInt(totalPage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return totalPageInt;
    }
}
