/*
 * Shows one brand's detail screen with its store lists. The brand id and coordinates arrive in the
 * launching Intent and are kept in fields by prepareData. initView builds the tabs, the pages and
 * the banner from those fields. initData asks StoreListViewModel to load the brand, and the result
 * comes back through the LiveData that initEvent observes. updateBrandInfo then fills the text
 * views, sets up the expandable description and feeds the banner. initVp2 reads mBrandId, so
 * prepareData has to run before initView.
 */
package com.ky.app.ui.activity.module_home.storelist;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.peldevo.base_common.base.BaseVmActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.R;
import com.ky.app.bean.QryBrandInfoBean;
import com.ky.app.databinding.ActivityStoreListBinding;
import com.ky.app.databinding.CustomTablayoutTextviewBinding;
import com.ky.app.ui.activity.module_home.fragment.storelist.StoreListFragment;
import com.ky.app.utils.KYAppUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseVmActivity<ActivityStoreListBinding, StoreListViewModel> {

    /**
     * Puts the three values under the same extra keys that prepareData reads back.
     */
    public static void start(FragmentActivity activity, String brandId, String lat, String lng) {
        Intent intent = new Intent(activity, StoreListActivity.class);
        intent.putExtra("brandId", brandId);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features are only honoured before a content view exists, so both window changes
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    private String mBrandId, mLat, mLng;
    /**
     * Filled by initVp2 and read by the pager adapter, which hands out these exact instances by
     * position.
     */
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void prepareData(Intent intent) {
        mBrandId = intent.getStringExtra("brandId");
        mLat = intent.getStringExtra("lat");
        mLng = intent.getStringExtra("lng");

    }

    @Override
    public void initView() {
        KYAppUtil.setStatusBarHeight2View(mBinding.statusBarHeightView);
        hideTitleBar();
        initVp2();
        initBannerAd();
    }

    @Override
    public void initEvent() {
        viewModel.mQryBrandInfo.observe(this, this::updateBrandInfo);

        mBinding.ivBack.setOnClickListener(v -> finish());
        // The selected state of tvMore records whether the description is expanded. If it is
        // expanded, the text goes back to two lines with an end ellipsis. Otherwise the line limit
        // is lifted. The state is then flipped.
        mBinding.tvMore.setOnClickListener(v2 -> {
            boolean isCollapse = mBinding.tvMore.isSelected();

            if (isCollapse) {
                mBinding.tvBrandDesc.setMaxLines(2);
                mBinding.tvBrandDesc.setEllipsize(TextUtils.TruncateAt.END);
                mBinding.tvMore.setText(R.string.ky_store_list_more);
            } else {
                mBinding.tvBrandDesc.setMaxLines(Integer.MAX_VALUE);
                mBinding.tvMore.setText(R.string.ky_stroe_list_collapse_more);
            }

            mBinding.tvMore.setSelected(!isCollapse);
        });
    }

    private void updateBrandInfo(QryBrandInfoBean bean) {
        mBinding.tvBrandName.setText(bean.brandName);
        mBinding.tvServAreaNames.setText(bean.servAreaNames);
        mBinding.tvServTypeNames.setText(bean.servTypeNames);


        // Only the prefix range [0, desHead.length()) is greyed, so a 3-character prefix colours
        // characters 0 to 2 and the description keeps the view's colour. A null brandDesc is
        // appended as the text "null" by Java string concatenation.
        String desHead = getString(R.string.ky_store_list_desc);
        String brandDesc = desHead + bean.brandDesc;
        SpannableString string = new SpannableString(brandDesc);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#666666"));
        string.setSpan(span, 0, desHead.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvBrandDesc.setText(string);


        // Posted so the check runs after the new text has been laid out. If the last line has
        // ellipsized characters, maxLines cut the text, so the toggle is shown. A null layout
        // hides the toggle.
        mBinding.tvBrandDesc.post(() -> {
            //获取最后一行
            int lastLine = mBinding.tvBrandDesc.getLineCount() - 1;
            Layout layout = mBinding.tvBrandDesc.getLayout();
            boolean isOverflowLine = layout != null && layout.getEllipsisCount(lastLine) > 0;
            mBinding.tvMore.setVisibility(isOverflowLine ? View.VISIBLE : View.GONE);
        });

        // picsList is passed as a single string, which dealBanner turns into one banner page.
        dealBanner(bean.picsList);
    }

    @Override
    public void initData() {
        // The result arrives asynchronously through mQryBrandInfo, which initEvent observes.
        viewModel.qryBrandInfo(this, mBrandId, mLat, mLng);
    }

    private void initVp2() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the selected tab gets the custom view holding its title. onTabUnselected
                // clears it, so the tab goes back to its default view.
                CustomTablayoutTextviewBinding binding = CustomTablayoutTextviewBinding.inflate(getLayoutInflater());
                binding.tvTxt.setText(tab.getText());
                //选中时设置自定义布局
                tab.setCustomView(binding.getRoot());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Clearing first stops a second call from doubling the pages.
        fragments.clear();
        String[] tabString = {getString(R.string.ky_store_list_main_store), getString(R.string.ky_stroe_list_near_store)};
        // The second argument is "1" for the first page and "2" for the second. Their order
        // matches the titles in tabString by index.
        fragments.add(StoreListFragment.newInstance(mBrandId, "1"));
        fragments.add(StoreListFragment.newInstance(mBrandId, "2"));

        FragmentStateAdapter adapter = new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        };

        mBinding.vp2.setAdapter(adapter);

        // The mediator links tab selection to pager swipes and titles each tab from tabString at
        // the same position.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) -> {
            tab.setText(tabString[position]);
        }).attach();
    }

    /**
     * 处理banner
     */
    private void dealBanner(String picUrl) {
        // Wraps the one URL in a list, so the banner always shows exactly one page.
        List<String> picList = new ArrayList<>();
        picList.add(picUrl);

        mBinding.banner.setDatas(picList);

    }

    private void initBannerAd() {
        int screenWidth = ScreenUtils.getScreenWidth();
        // 0.5625 is 9/16, so a 1080-pixel-wide screen gives 1080 * 0.5625 = 607.5, which is
        // truncated to a height of 607.
        int bannerHeight = (int) (screenWidth * 0.5625f);//16：9
        BannerImageAdapter bannerAdapter = new BannerImageAdapter<String>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, String picUrl, int position, int size) {
                // Loads at banner size and centre-crops, so images of any ratio fill the 16:9
                // area.
                Glide.with(StoreListActivity.this).
                        load(picUrl).override(screenWidth, bannerHeight).
                        centerCrop().into(holder.imageView);
            }
        };

        // The lifecycle observer ties the banner to this activity's lifecycle.
        mBinding.banner.setAdapter(bannerAdapter).
                addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(this)).
                setOnBannerListener(new OnBannerListener<String>() {
                    @Override
                    public void OnBannerClick(String data, int position) {
                    }
                });
    }
}
