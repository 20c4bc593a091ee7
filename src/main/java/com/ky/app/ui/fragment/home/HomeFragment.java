/*
 * Drives a home screen showing the location, an unread-message badge, a paged grid of service
 * types, a function row, a banner, popular brands and a paged list of top shops filtered by area
 * and service type. A refresh asks the view model for page data. That observer fills the upper
 * sections and then requests the current shop page, whose observer replaces or appends rows and
 * advances the page counter. Scrolling to the bottom asks for the next page, guarded by loading
 * and end flags that the refresh paths also set. The same scroll listener swaps the in-page
 * headers for pinned copies, using an offset measured after layout.
 */
package com.ky.app.ui.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseFragment;
import com.peldevo.base_common.base.BaseVmFragment;
import com.peldevo.base_common.event.BaseEvent;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.bean.QryIndxAreaTopBean;
import com.ky.app.bean.QryIndxPageDataBean;
import com.ky.app.databinding.FragmentHomeBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.event.HomeRefreshEvent;
import com.ky.app.event.LoginEvent;
import com.ky.app.ui.activity.module_home.hotbrand.HotBrandActivity;
import com.ky.app.ui.activity.module_home.kajs.KajsActivity;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.storelist.StoreListActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_location.selectcity.SelectCityActivity;
import com.ky.app.ui.activity.module_mine.mymessage.MyMessageActivity;
import com.ky.app.ui.activity.module_search.searchmain.SearchMainActivity;
import com.ky.app.utils.GpsUtils;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.RecyclerViewUtil;
import com.ky.app.utils.page.HorizontalPageLayoutManager;
import com.ky.app.utils.page.PagingScrollHelper;
import com.ky.app.widget.dialog.TipDialog;
import com.ky.app.widget.pop.FilterAreaPopHelper;
import com.ky.app.widget.pop.FilterServicePopHelper;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own pull-to-refresh and scroll listener, so both gestures feed the shared paging
 * state below.
 */
public class HomeFragment extends BaseVmFragment<FragmentHomeBinding, HomeViewModel> implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener {
    /**
     * Filters and coordinates sent with shop-list requests and brand or store screens. They stay
     * null until page data or a filter popup supplies them, and a refresh keeps the chosen
     * filters.
     */
    private String mAreaId = null, mAreaType = null, mServiceType = null, mLat = null, mLng = null;
    /**
     * Last page data shown, kept so the city picker can open with the current location.
     */
    private QryIndxPageDataBean mQryIndxPageDataBean;
    private BaseQuickAdapter<QryIndxPageDataBean.ServiceListBean, BaseViewHolder> rvServiceAdapter;
    private BaseQuickAdapter<QryIndxPageDataBean.BrandListBean, BaseViewHolder> rvBrandAdapter;
    /**
     * One dot per page of the service grid, rebuilt whenever page data brings services and null
     * before that.
     */
    private ImageView[] dotViews;//标识图
    private BaseQuickAdapter<QryIndxAreaTopBean.ShopListBean, BaseViewHolder> rvAreaTopAdapter;
    private FilterAreaPopHelper filterAreaPop;
    private FilterServicePopHelper filterServicePop;
    /**
     * mAreaY is the scroll offset at which the shop-list header meets the bottom of the pinned
     * search bar. mScrollY is the latest offset seen by onScrollChange.
     */
    int mAreaY = 0, mScrollY;
    /**
     * isClickFilter keeps the pinned filter bar shown while a popup is open. mIsLoadMoreIng starts
     * true, so no bottom-scroll request runs until the first shop page or a failure clears it.
     * mLoadMoreEnd turns true once the last page has arrived.
     */
    boolean isClickFilter = false, mIsLoadMoreIng = true, mLoadMoreEnd = false;
    /**
     * Next shop-list page to request. Both refresh paths reset it to 1, and it rises only after a
     * reply that is not the last page.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Coarse and fine location must both be granted for the location check to pass.
     */
    protected String[] needPermissions = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * The bundle goes in as fragment arguments, so the system restores it when it recreates the
     * fragment.
     */
    public static Fragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Delivered on the main thread. A login or a home refresh event each run a full reload, the
     * same path as a pull to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(BaseEvent event) {
        //登录成功刷新
        if (event instanceof LoginEvent) {
            loadData();
        }
        //刷新首页
        if (event instanceof HomeRefreshEvent) {
            loadData();
        }
    }

    @Override
    public void initView(View view) {
        // The service, brand and shop adapters built here live as long as the view. dealUI and
        // loadMoreDate only feed them new lists, and onRefresh uses the shop adapter without a
        // null check.
        initRefreshLayout();
        initRvService();
        initRvBrand();
        initRvAreaTop();
        initBannerAd();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initEvent() {
        //首页数据
        viewModel.mQryIndxPageData.observe(this, qryIndxPageDataBean -> {
            dealUI(qryIndxPageDataBean);
            viewModel.qryIndxAreaTop(this, mAreaId, mAreaType, mServiceType, String.valueOf(page), String.valueOf(pageSize));
        });
        // A failed request stops the spinner and lets a scroll to the bottom load again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mIsLoadMoreIng = false;
        });
        //区域
        viewModel.mQryIndxAreaTop.observe(this, this::loadMoreDate);
        //城市定位
        mBinding.tvLocation.setOnClickListener(v -> startSelectCityActivity());
        //消息
        mBinding.rlServImg.setOnClickListener(v -> MyMessageActivity.start(requireActivity(), 1));
        //热门品牌
        mBinding.rlHotBrand.setOnClickListener(v -> HotBrandActivity.start(requireActivity(), mLat, mLng));
        //点击跳转搜索
        mBinding.llSearch.setOnClickListener(v -> SearchMainActivity.start(requireActivity()));
        // The pinned search bar forwards its click to the in-page one, so both open the same
        // search screen.
        mBinding.llFlapTopSearch.setOnClickListener(v -> mBinding.llSearch.performClick());
        //点击区域筛选
        mBinding.tvFilterArea.setOnClickListener(v -> dealFilterClick(true));
        // The in-page and pinned filter buttons share one handler per filter kind: true means
        // area, false means service type.
        mBinding.tvFilterArea2.setOnClickListener(v -> dealFilterClick(true));
        mBinding.tvFilterService.setOnClickListener(v -> dealFilterClick(false));
        mBinding.tvFilterService2.setOnClickListener(v -> dealFilterClick(false));

        //计算scroll滚动距离
        mBinding.scrollview.post(() -> {
            mAreaY = mBinding.llAreaTop.getTop() - mBinding.llFlapTopSearch.getBottom() - mBinding.llFlapTopArea.getPaddingTop();
            System.out.println("计算结果：" + mAreaY + "  区域: " + mBinding.llAreaTop.getTop() + "  数值: " + mBinding.llFlapTopSearch.getBottom() + "  Padding: " + mBinding.llFlapTopArea.getPaddingTop());
        });

        //滑动监听
        mBinding.scrollview.setOnScrollChangeListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        //请求首页数据
        onRefresh();
    }

    //滑动监听
    @Override
    public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Pull-to-refresh is enabled only while the horizontal offset is zero.
        mBinding.refreshLayout.setEnabled(scrollX == 0);
        // True once the viewport reaches the end of the content. With content 3000 tall and a
        // viewport of 1800, any scrollY from 1200 up qualifies.
        if (scrollY >= mBinding.scrollview.getChildAt(0).getHeight() - mBinding.scrollview.getHeight()) {
            // The flag is set before the request so repeated scroll events at the bottom do not
            // fire duplicate requests. loadMoreDate, or a failed request, clears it.
            if (rvAreaTopAdapter != null && !mLoadMoreEnd && !mIsLoadMoreIng) {
                mIsLoadMoreIng = true;
                viewModel.qryIndxAreaTop(this, mAreaId, mAreaType, mServiceType, String.valueOf(page), String.valueOf(pageSize));
            }
        }

        System.out.println("   scrollY:" + scrollY + "   区域： " + mBinding.llAreaTop.getTop() + "   数值：" + mBinding.llFlapTopSearch.getBottom() + "   mAreaY:" + mAreaY);

        //移除View显示压盖状态
        if (mBinding.llAddress.getTop() >= scrollY) {
            mBinding.stateViewHeight.setVisibility(View.VISIBLE);
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.llFlapTop.setVisibility(View.GONE);
        } else {
            mBinding.stateViewHeight.setVisibility(View.INVISIBLE);
            mBinding.llAddress.setVisibility(View.INVISIBLE);
            mBinding.llFlapTop.setVisibility(View.VISIBLE);
        }

        //压盖状态
        if (mAreaY >= scrollY) {
            //全局顶部状态压盖，部分场景不需要
            if (isClickFilter) {
                mBinding.llFlapTopArea.setVisibility(View.VISIBLE);
            } else {
                mBinding.llFlapTopArea.setVisibility(View.GONE);
            }
        } else {
            //全局顶部状态压盖
            mBinding.llFlapTopArea.setVisibility(View.VISIBLE);
        }
        // Kept so dealClickFilterPre can nudge the scroll relative to the current offset.
        mScrollY = scrollY;
    }

    private void startSelectCityActivity() {
        // Before any page data has arrived, the picker gets a null location.
        QryIndxPageDataBean.CurrLocationBean currLocation = mQryIndxPageDataBean != null ? mQryIndxPageDataBean.currLocation : null;
        startActivityForResult(SelectCityActivity.getActIntent(requireActivity(), currLocation), new BaseFragment.ResultCallBack() {

            @Override
            public void onSuccess(int resultCode, @Nullable Intent data) {
                super.onSuccess(resultCode, data);
                // Only a confirmed pick triggers a full reload; any other result leaves the screen
                // as it is.
                if (resultCode == Activity.RESULT_OK) {
                    HomeFragment.this.loadData();
                }
            }
        });
    }

    private void calcAreaTopY() {
        // Posted on the list so the header position is read after the new rows have been laid out.
        mBinding.rvAreaTop.post(() -> {
            mAreaY = mBinding.llAreaTop.getTop() - mBinding.llFlapTopSearch.getBottom() - mBinding.llFlapTopArea.getPaddingTop();
        });
    }


    @SuppressLint("SetTextI18n")
    private void dealUI(QryIndxPageDataBean bean) {
        mQryIndxPageDataBean = bean;
        //定位
        if (bean.currLocation != null) {
            mBinding.tvLocation.setText(bean.currLocation.showName);
            mLat = bean.currLocation.lat;
            mLng = bean.currLocation.lng;
        }
        //未读消息数量
        int unreadMsgCount = 0;
        // A null or non-numeric count leaves 0, which hides the badge, although the raw text is
        // still set. Example: "3" shows a badge reading 3, while "" hides it.
        try {
            unreadMsgCount = Integer.parseInt(bean.unreadMsgCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.tvUnreadMsgCount.setText(bean.unreadMsgCount);
        mBinding.tvUnreadMsgCount.setVisibility(unreadMsgCount > 0 ? View.VISIBLE : View.GONE);

        //服务
        if (rvServiceAdapter != null) {
            // The grid's layout is rebuilt before the new list is set, so its row count matches
            // the item count and it starts at page one.
            updateServiceRvLayout(bean.serviceList);
            rvServiceAdapter.setNewData(bean.serviceList);
            if (bean.serviceList != null && bean.serviceList.size() > 0) {
                int size = bean.serviceList.size();
                // Ceiling division at ten services per page: 23 services give 2 + 1 = 3 dots, and
                // 20 give 2. With a null or empty list the dots are not rebuilt, so earlier dots
                // remain.
                int count = size / 10 + (size % 10 == 0 ? 0 : 1);
                setIndicatorLayout(count);
            }
        }

        //精约
        initRvJy(bean);

        //活动广告Banner
        mBinding.banner.setDatas(bean.bannerList);
        // The banner is given the list even when it is null or empty, and is then hidden in that
        // case.
        boolean bannerEmpty = bean.bannerList == null || bean.bannerList.size() == 0;
        mBinding.banner.setVisibility(bannerEmpty ? View.GONE : View.VISIBLE);

        //热门品牌
        if (rvBrandAdapter != null) {
            // The brand list is replaced wholesale on each page-data reply.
            rvBrandAdapter.setNewData(bean.brandList);
        }

    }

    /**
     * Builds a new adapter on every page-data reply instead of reusing one. A null or empty list
     * hides the whole section and returns before any grid is made, which avoids a span count of
     * zero that GridLayoutManager rejects.
     */
    private void initRvJy(QryIndxPageDataBean bean) {
        List<QryIndxPageDataBean.FuncListBean> list = bean.funcList;
        boolean empty = list == null || list.isEmpty();
        mBinding.llJy.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        // The span equals the item count, so all functions sit in a single row.
        mBinding.rvJy.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        BaseQuickAdapter<QryIndxPageDataBean.FuncListBean, BaseViewHolder> adapter = new BaseQuickAdapter<QryIndxPageDataBean.FuncListBean, BaseViewHolder>(R.layout.item_home_jy_list, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryIndxPageDataBean.FuncListBean item) {
                helper.setText(R.id.tv_name, item.funcName);
                ImageLoadUtil.loadImage(HomeFragment.this.getContext(), item.funcIcon, helper.getView(R.id.iv_image));
                // The spacer view gets true for every row except the first.
                helper.setGone(R.id.view_left_w, helper.getAbsoluteAdapterPosition() != 0);
            }
        };
        adapter.bindToRecyclerView(mBinding.rvJy);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // A function tap opens its page with the function's name and code.
            QryIndxPageDataBean.FuncListBean item = adapter.getItem(position);
            KajsActivity.start(getActivity(), item.funcName, item.funcCode);
        });
    }


    //更新分页View高度
    private void updateServiceRvLayout(List<QryIndxPageDataBean.ServiceListBean> list) {
        int srSpan = 1;
        if (list != null && list.size() > 5) {
            // More than five services pass 2 as the first layout-manager argument, otherwise 1;
            // the second stays 5. Example: 7 services use (2, 5) and 4 use (1, 5).
            srSpan = 2;                          //超过5个行=2列
        } else {
            srSpan = 1;                          //少于5个行=1列
        }

        // A new pager helper is attached on each call, and its page-change callback moves the
        // selected dot.
        PagingScrollHelper mPagingScrollHelper = new PagingScrollHelper();
        HorizontalPageLayoutManager mLayoutManager = new HorizontalPageLayoutManager(srSpan, 5);
        mPagingScrollHelper.setUpRecycleView(mBinding.rvService);
        mPagingScrollHelper.setOnPageChangeListener(this::selectIndicator);

        mBinding.rvService.setLayoutManager(mLayoutManager);
        // The helper is told about the layout manager only after the view has it, then jumps back
        // to the first page.
        mPagingScrollHelper.updateLayoutManger();
        mPagingScrollHelper.scrollToPosition(0);

        mBinding.rvService.setHorizontalScrollBarEnabled(true);
    }

    /*动态设置指示器条数*/
    private void setIndicatorLayout(int size) {
        // Old dots are cleared first, so a new page count never adds to the previous set. All dots
        // share one params object with a 10-pixel left margin, and dot 0 starts selected.
        mBinding.llIndicator.removeAllViews();
        // 循环小圆点
        // 创建布局管理对象
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mParams.setMargins(10, 0, 0, 0);
        dotViews = new ImageView[size];

        for (int i = 0; i < size; i++) {
            // 创建一个ImageView小对象
            ImageView image = new ImageView(requireActivity());
            // 为ImageView设置图片
            image.setImageResource(R.drawable.selector_home_service_indicator);
            // 为ImageView设置宽高
            image.setLayoutParams(mParams);
            // 设置初始位置图片为选中状态
            if (i == 0) {
                image.setSelected(true);
            } else {
                image.setSelected(false);
            }

            dotViews[i] = image;

            // 将布局文件顺序添加到容器中
            mBinding.llIndicator.addView(dotViews[i]);
        }
    }

    //选中指示器
    private void selectIndicator(int selPosition) {
        // Does nothing before the first dots exist. A position outside the range leaves every dot
        // unselected, and the params are reapplied to each dot along with its state.
        if (dotViews != null) {
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mParams.setMargins(10, 0, 0, 0);
            for (int i = 0; i < dotViews.length; i++) {
                // 为ImageView设置宽高
                dotViews[i].setLayoutParams(mParams);
                // 设置位置图片为选中状态
                dotViews[i].setSelected(i == selPosition);
            }
        }
    }


    private void initRvService() {
        // Starts with no data; dealUI supplies the list.
        rvServiceAdapter = new BaseQuickAdapter<QryIndxPageDataBean.ServiceListBean, BaseViewHolder>(R.layout.item_home_service, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryIndxPageDataBean.ServiceListBean item) {
                helper.setText(R.id.tv_name, item.servTypeName);
                ImageLoadUtil.loadImageCircleCrop(getActivity(), item.servTypeIcon, helper.getView(R.id.iv_image));
            }
        };
        rvServiceAdapter.bindToRecyclerView(mBinding.rvService);

        rvServiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryIndxPageDataBean.ServiceListBean item = rvServiceAdapter.getItem(position);
            // A service tap opens search filtered to that service type, with an empty keyword.
            SearchMainActivity.start(requireActivity(), "", item.servTypeId, item.servTypeName, 1);
        });
    }

    private void initRvBrand() {
        // Starts with no data; dealUI supplies the brands.
        rvBrandAdapter = new BaseQuickAdapter<QryIndxPageDataBean.BrandListBean, BaseViewHolder>(R.layout.item_home_brand, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryIndxPageDataBean.BrandListBean item) {
                helper.setText(R.id.tv_name, item.brandName);

                ImageLoadUtil.loadImageCorner(requireActivity(), item.brandIcon, 8F, helper.getView(R.id.iv_image));
            }
        };
        rvBrandAdapter.bindToRecyclerView(mBinding.rvBrand);

        rvBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryIndxPageDataBean.BrandListBean item = rvBrandAdapter.getItem(position);
            // A brand tap opens its store list near the current coordinates, which are null until
            // page data with a location arrives.
            StoreListActivity.start(requireActivity(), item.brandId, mLat, mLng);
        });
    }

    private void initRvAreaTop() {
        // Vertical scrolling is turned off on the list so the outer scroll view moves instead, and
        // its bottom drives paging.
        RecyclerViewUtil.noScrollVertically(mBinding.rvAreaTop);
        rvAreaTopAdapter = new BaseQuickAdapter<QryIndxAreaTopBean.ShopListBean, BaseViewHolder>(R.layout.item_home_area_top, null) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryIndxAreaTopBean.ShopListBean item) {
                // The good and sale count labels show only when their text is non-empty.
                helper.setText(R.id.tv_shopName, item.shopName)
                        .setText(R.id.tv_servTypeNames, item.servTypeNames)
                        .setText(R.id.tv_shopAddr, item.shopAddr)
                        .setText(R.id.tv_distance, item.distance)
                        .setText(R.id.tv_goodCount, item.goodCount)
                        .setGone(R.id.tv_goodCount, !TextUtils.isEmpty(item.goodCount))
                        .setText(R.id.tv_saleCount, item.saleCount)
                        .setGone(R.id.tv_saleCount, !TextUtils.isEmpty(item.saleCount));

                // The inner services block shows only when the shop has services, but its list is
                // bound either way.
                helper.setVisible(R.id.ll_servList, item.servList != null && !item.servList.isEmpty());
                RecyclerView rvServList = helper.getView(R.id.rv_servList);
                initAreaTopServRv(rvServList, item.servList, item.shopId);


                ImageLoadUtil.loadImageCorner(requireActivity(), item.shopIcon, 8F, helper.getView(R.id.iv_image));

                // By adapter position, the first three rows get rank images 1 to 3 and their badge
                // shown; every later row hides the badge.
                switch (helper.getAbsoluteAdapterPosition()) {
                    case 0:
                        helper.setImageResource(R.id.iv_areaTop, R.mipmap.ky_home_area_top_1);
                        helper.setGone(R.id.iv_areaTop, true);
                        break;
                    case 1:
                        helper.setImageResource(R.id.iv_areaTop, R.mipmap.ky_home_area_top_2);
                        helper.setGone(R.id.iv_areaTop, true);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_areaTop, R.mipmap.ky_home_area_top_3);
                        helper.setGone(R.id.iv_areaTop, true);
                        break;
                    default:
                        helper.setGone(R.id.iv_areaTop, false);
                        break;
                }

            }
        };
        rvAreaTopAdapter.bindToRecyclerView(mBinding.rvAreaTop);
        // The adapter shows this view when the shop list is empty.
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        rvAreaTopAdapter.setEmptyView(emptyViewBinding.getRoot());
        // A shop tap opens that shop's detail by its id.
        rvAreaTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryIndxAreaTopBean.ShopListBean item = rvAreaTopAdapter.getItem(position);
            StoreDetailActivity.start(requireActivity(), item.shopId);
        });
    }

    /**
     * Each row bind creates a new adapter for the row's inner list. shopId is captured so a tap
     * opens the service within the shop that owns it.
     */
    private void initAreaTopServRv(RecyclerView rvServList, List<QryIndxAreaTopBean.ShopListBean.ServListBean> servList, String shopId) {
        BaseQuickAdapter<QryIndxAreaTopBean.ShopListBean.ServListBean, BaseViewHolder> adapter = new BaseQuickAdapter<QryIndxAreaTopBean.ShopListBean.ServListBean, BaseViewHolder>(R.layout.item_home_area_top_serv_list, servList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, QryIndxAreaTopBean.ShopListBean.ServListBean item) {
                // The sale price goes through formatAmount, while the marked price is joined as
                // raw text and struck through.
                helper.setText(R.id.tv_servName, item.servName)
                        .setText(R.id.tv_servPrice, KYAppUtil.formatAmount(item.servPrice, "$", false))
                        .setText(R.id.tv_servMarkPrice, "$" + item.servMarkPrice);
                KYAppUtil.setTextViewMidLine(helper.getView(R.id.tv_servMarkPrice));
                // Only the string "1" shows the discount tag; null or any other value hides it.
                helper.getView(R.id.tv_isDiscount).setVisibility("1".equals(item.isDiscount) ? View.VISIBLE : View.GONE);
            }
        };
        adapter.bindToRecyclerView(rvServList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            QryIndxAreaTopBean.ShopListBean.ServListBean item = adapter.getItem(position);
            ProjectDetailActivity.start(requireActivity(), shopId, item.servId);
        });
    }

    //广告Banner
    private void initBannerAd() {
        // Starts empty; dealUI sets the data. The lifecycle observer lets the banner follow the
        // fragment's lifecycle.
        BannerImageAdapter<QryIndxPageDataBean.BannerListBean> mBannerAdAdapter = new BannerImageAdapter<QryIndxPageDataBean.BannerListBean>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, QryIndxPageDataBean.BannerListBean data, int position, int size) {
                ImageLoadUtil.loadImage(HomeFragment.this.getContext(), data.bannerPic, holder.imageView);
            }
        };

        mBinding.banner.setAdapter(mBannerAdAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener<QryIndxPageDataBean.BannerListBean>() {
                    @Override
                    public void OnBannerClick(QryIndxPageDataBean.BannerListBean data, int position) {
                    }
                });
    }

    //点击筛选操作
    private void dealFilterClick(boolean isArea) {
        // The flag is set before any scroll, so the scroll callback keeps the pinned filter bar
        // visible. Scrolling one pixel past mAreaY then places the header under the pinned bar
        // before the popup drops from the anchor.
        dealClickFilterPre(true);
        //滚动到区域位置
        mBinding.scrollview.scrollTo(0, mAreaY + 1);
        selectFilterText(isArea);
        if (isArea) {
            // Each popup is built once with its listener and reused on later clicks.
            if (filterAreaPop != null) {
                filterAreaPop.showAsDropDown(mBinding.anchor);
                return;
            }
            filterAreaPop = new FilterAreaPopHelper(requireActivity());
            filterAreaPop.setOnItemClickListener(new FilterAreaPopHelper.OnItemClickListener() {
                @Override
                public void onDismiss() {
                    // Closing the popup resets both area buttons and clears the filter flag. The
                    // next scroll step then reapplies the normal rule.
                    selectFilterTextBg(mBinding.tvFilterArea, false);
                    selectFilterTextBg(mBinding.tvFilterArea2, false);
                    dealClickFilterPre(false);
                }

                @Override
                public void onDataCallback(String areaId, String areaType, String areaName) {
                    // The pick is stored before onOnlyTopRefresh so the request carries it. Both
                    // labels then get the same shortened name, with the default title as fallback.
                    mAreaId = areaId;
                    mAreaType = areaType;
                    onOnlyTopRefresh();
                    filterAreaPop.dismiss();
                    mBinding.tvFilterArea.setText(KYAppUtil.substringWithLen(areaName, 3, getString(R.string.ky_common_filter_area)));
                    mBinding.tvFilterArea2.setText(KYAppUtil.substringWithLen(areaName, 3, getString(R.string.ky_common_filter_area)));
                }
            });
            filterAreaPop.showAsDropDown(mBinding.anchor);
        } else {
            if (filterServicePop != null) {
                filterServicePop.showAsDropDown(mBinding.anchor);
                return;
            }
            filterServicePop = new FilterServicePopHelper(requireActivity());
            filterServicePop.setOnItemClickListener(new FilterServicePopHelper.OnItemClickListener() {
                @Override
                public void onDismiss() {
                    selectFilterTextBg(mBinding.tvFilterService, false);
                    selectFilterTextBg(mBinding.tvFilterService2, false);
                    dealClickFilterPre(false);
                }

                @Override
                public void onDataCallback(String servType, String servName) {
                    // The service type is stored before the shop-list reload so the request
                    // carries it, and both labels get the same shortened name.
                    mServiceType = servType;
                    onOnlyTopRefresh();
                    filterServicePop.dismiss();
                    mBinding.tvFilterService.setText(KYAppUtil.substringWithLen(servName, 3, getString(R.string.ky_common_filter_serv)));
                    mBinding.tvFilterService2.setText(KYAppUtil.substringWithLen(servName, 3, getString(R.string.ky_common_filter_serv)));
                }
            });
            filterServicePop.showAsDropDown(mBinding.anchor);
        }
    }

    private void dealClickFilterPre(boolean isClickFilter) {
        // Moving one pixel makes the offset change, so onScrollChange reruns at once with the new
        // flag. Scrolling to the current offset would report no change.
        this.isClickFilter = isClickFilter;
        mBinding.scrollview.scrollTo(0, mScrollY - 1);
    }


    //选择筛选文本选中背景
    private void selectFilterText(boolean isArea) {
        // Resets all four buttons, then highlights both copies of the chosen kind, so the in-page
        // and pinned bars stay in step.
        selectFilterTextBg(mBinding.tvFilterArea, false);
        selectFilterTextBg(mBinding.tvFilterArea2, false);

        selectFilterTextBg(mBinding.tvFilterService, false);
        selectFilterTextBg(mBinding.tvFilterService2, false);

        if (isArea) {
            selectFilterTextBg(mBinding.tvFilterArea, true);
            selectFilterTextBg(mBinding.tvFilterArea2, true);
        } else {
            selectFilterTextBg(mBinding.tvFilterService, true);
            selectFilterTextBg(mBinding.tvFilterService2, true);
        }
    }

    //更换选中筛选背景
    private void selectFilterTextBg(ShapeTextView textView, boolean isSel) {
        // Selected buttons get a tinted fill, a thin stroke and an up arrow. Unselected ones get a
        // plain fill, no stroke and a down arrow. Both keep 22dp corners.
        if (isSel) {
            textView.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#1AFF8901"))
                    .setStrokeColor(Color.parseColor("#FFFF8901"))
                    .setStrokeWidth(SizeUtils.dp2px(0.5F))
                    .setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22F))
                    .intoBackground();
            setRightDrawable(textView, R.mipmap.ky_home_filter_up_arrow);
        } else {
            textView.getShapeDrawableBuilder()
                    .setSolidColor(Color.parseColor("#FFFFFF"))
                    .setStrokeWidth(SizeUtils.dp2px(0F))
                    .setShape(GradientDrawable.RECTANGLE)
                    .setRadius(SizeUtils.dp2px(22F))
                    .intoBackground();
            setRightDrawable(textView, R.mipmap.ky_home_filter_down_arrow);
        }
    }

    private void setRightDrawable(TextView textView, @DrawableRes int iconDrawable) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), iconDrawable);
        if (drawable != null) {
            // setCompoundDrawables draws with the bounds as set, so they are sized to the
            // intrinsic size first. A missing drawable leaves the button unchanged.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(4F));
            textView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Marks a load in flight. The area request follows from the page-data observer.
        mIsLoadMoreIng = true;
        // Load-more stays disabled until loadMoreDate receives page one.
        mLoadMoreEnd = false;
        rvAreaTopAdapter.setEnableLoadMore(false);
        page = 1;
        //首页数据
        viewModel.qryIndxPageData(this);
    }

    //只刷新区域列表
    public void onOnlyTopRefresh() {
        // Same reset as onRefresh but without the page-data request, so only the shop list reloads
        // with the current filters.
        mIsLoadMoreIng = true;
        mLoadMoreEnd = false;
        rvAreaTopAdapter.setEnableLoadMore(false);
        page = 1;
        //区域
        viewModel.qryIndxAreaTop(this, mAreaId, mAreaType, mServiceType, String.valueOf(page), String.valueOf(pageSize));
    }

    //加载更多数据
    private void loadMoreDate(QryIndxAreaTopBean bean) {
        //区域
        if (page == 1) {
            // Page one replaces the rows, stops the spinner and re-enables load-more; later pages
            // append.
            mBinding.refreshLayout.setRefreshing(false);
            rvAreaTopAdapter.setEnableLoadMore(true);
            rvAreaTopAdapter.setNewData(bean.shopList);
        } else {
            rvAreaTopAdapter.addData(bean.shopList);
        }
        rvAreaTopAdapter.loadMoreComplete();
        //计算返回的总页数 是否当前页是否大于等于总页数
        int totalPage = getTotalPageInt(bean.totalPage);
        // An unparseable total yields 0, which counts as the last page. Example: with a total of
        // "3", replies move page from 1 to 2 and from 2 to 3, and the reply for page 3 sets
        // mLoadMoreEnd.
        if (page >= totalPage) {
            mLoadMoreEnd = true;
            rvAreaTopAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        } else {
            page++;//不是最后一页，则页数上增，否则不能再继续加页码了
        }

        //区域重新计算Y
        calcAreaTopY();
        // Cleared last, so the next bottom scroll may request again; once mLoadMoreEnd is set, the
        // scroll guard still blocks it.
        mIsLoadMoreIng = false;
    }

    //totalPage 获取总页数int
    private int getTotalPageInt(String totalPage) {
        // Returns 0 for null or non-numeric text.
        int res = 0;
        try {
            res = Integer.parseInt(totalPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Without both permissions, explains the need and requests them on confirm. A permanent denial
     * offers the settings screen instead. With the permissions held, GPS must also be on before
     * the city picker opens.
     */
    private void checkLocPermission() {
        //定位权限最低权限基数校验
        if (!XXPermissions.isGranted(requireActivity(), needPermissions)) {
            //展示弹窗，告知定位权限使用
            TipDialog tipDialog = new TipDialog(requireContext(), "", getString(R.string.ky_permission_location_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm));
            tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(HomeFragment.this)
                            .permission(needPermissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant is treated as a refusal and only shows a
                                    // toast.
                                    if (all) {
                                        //权限通过，判断gps是否打开
                                        if (!GpsUtils.isGpsEnabled(requireContext())) {
                                            //展示弹窗，提示用户打开GPS定位功能
                                            showGpsTipDialog();
                                            return;
                                        }
                                        startSelectCityActivity();
                                    } else {
                                        ToastUtils.showShort(R.string.home_no_permission_tip);
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        showPermissionsTipDialog(permissions);
                                    } else {
                                        ToastUtils.showShort(R.string.home_no_permission_tip);
                                    }
                                }
                            });
                    tipDialog.dismiss();
                }
            });
            tipDialog.show();
            return;
        }
        // Reached only when both permissions are already granted.
        if (!GpsUtils.isGpsEnabled(requireContext())) {
            //展示弹窗，提示用户打开GPS定位功能
            showGpsTipDialog();
            return;
        }
        startSelectCityActivity();
    }

    // 提示去打开GPS功能弹框
    private void showGpsTipDialog() {
        TipDialog tipDialog = new TipDialog(requireContext(), "", getString(R.string.permission_gps_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_go_setting));
        tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Returning from the GPS settings comes back through onActivityResult with code
                // 1000, which reruns the check.
                GpsUtils.openGpsSettings(HomeFragment.this, 1000);
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    //提示去设置界面打开权限
    private void showPermissionsTipDialog(List<String> permissions) {
        TipDialog tipDialog = new TipDialog(requireContext(), "", getString(R.string.permission_loc_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_go_setting));
        tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Returning from the permission settings comes back with code 1002, which reruns
                // the check.
                XXPermissions.startPermissionActivity(HomeFragment.this, permissions, 1002);
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //定位权限提示弹窗
        if (requestCode == 1000 || requestCode == 1002) {
            checkLocPermission();
        }
    }


}
