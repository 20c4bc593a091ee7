package com.ky.app.ui.activity.module_business.bmain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.widget.DotView;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ky.app.R;
import com.ky.app.databinding.ActivityBMainBinding;
import com.ky.app.ui.activity.module_business.fragment.bhome.BHomeFragment;
import com.ky.app.ui.activity.module_business.fragment.bmessage.BMessageFragment;
import com.ky.app.ui.activity.module_business.fragment.bmine.BMineFragment;
import com.ky.app.ui.activity.module_business.fragment.border.BOrderFragment;
import com.ky.app.utils.bugly.BuglyUtil;

import java.util.ArrayList;
import java.util.List;

public class BMainActivity extends BaseVmActivity<ActivityBMainBinding, BMainViewModel> {
    private List<Fragment> listFragments = new ArrayList<>();
    private MenuItem mMenuItem;

    DotView[] dotViews = null;

    public static void start(Activity context) {
        Intent intent = new Intent(context, BMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        hideTitleBar();

        initBottomNavigation();
        initViewPager();

        initUnReadMessageViews();
    }

    @Override
    public void initEvent() {
        BuglyUtil.setUserId(AppCacheManager.getInstance().getLoginInfo().userId);
    }

    @Override
    public void initData() {
        viewModel.qryShpInfo(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleOnNewIntent(intent);
    }

    private void handleOnNewIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        int currTab = intent.getIntExtra("mainCurrTab", 0);
        changerMainTab(currTab);
    }

    private void changerMainTab(int currTab) {
        if (currTab < listFragments.size() && currTab >= 0) {
            mBinding.viewpager.setCurrentItem(currTab, false);
        }
    }

    private void initBottomNavigation() {
        mBinding.bottomNavigation.setItemIconTintList(null);
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_information:
                    mBinding.viewpager.setCurrentItem(0, false);
                    return true;
                case R.id.navigation_study:
                    mBinding.viewpager.setCurrentItem(1, false);
                    return true;
                case R.id.navigation_social:
                    mBinding.viewpager.setCurrentItem(2, false);
                    return true;
                case R.id.navigation_mine:
                    mBinding.viewpager.setCurrentItem(3, false);
                    return true;
                default:
                    break;
            }
            return false;
        });
    }

    private void initViewPager() {
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mMenuItem != null) {
                    mMenuItem.setChecked(false);
                } else {
                    mBinding.bottomNavigation.getMenu().getItem(0).setChecked(false);
                }
                mMenuItem = mBinding.bottomNavigation.getMenu().getItem(position);
                mMenuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        listFragments.clear();

        //首页
        listFragments.add(BHomeFragment.newInstance(null));
        //订单
        listFragments.add(BOrderFragment.newInstance(null));
        //消息
        listFragments.add(BMessageFragment.newInstance(null));
        //我的
        listFragments.add(BMineFragment.newInstance(null));

        mBinding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return listFragments == null ? null : listFragments.get(position);
            }

            @Override
            public int getCount() {
                return listFragments == null ? 0 : listFragments.size();
            }
        });
        mBinding.viewpager.setOffscreenPageLimit(listFragments.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initUnReadMessageViews() {

        BottomNavigationMenuView menuView = null;
        for (int i = 0; i < mBinding.bottomNavigation.getChildCount(); i++) {
            View v = mBinding.bottomNavigation.getChildAt(i);
            if (v instanceof BottomNavigationMenuView) {
                menuView = (BottomNavigationMenuView) v;
                break;
            }
        }

        if (menuView == null) {
            return;
        }

        int size = getDimensionPixelSize(this, R.dimen.dp_8);

        int dotImageViewLeft = size * 3;
        int dotImageViewTop = size / 2;

        dotViews = new DotView[menuView.getChildCount()];
        for (int i = 0; i < menuView.getChildCount(); i++) {

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size,
                    0);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.leftMargin = dotImageViewLeft;
            layoutParams.topMargin = dotImageViewTop;

            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);

            DotView dotView = new DotView(this);
            dotView.setBackgroundColor(0xFFFF0000);
            dotView.setTextColor(0xFFFFFFFF);
            dotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            itemView.addView(dotView, layoutParams);
            /*隐藏*/
            dotView.setVisibility(View.GONE);
            dotViews[i] = dotView;
        }
    }

    private void updateReadMessage(int targetChild, int count) {
        if (dotViews == null || dotViews.length <= targetChild) {
            return;
        }

        DotView dotView = dotViews[targetChild];
        int visibility;
        int currCount = dotView.getUnReadCount() + count;
        currCount = Math.max(currCount, 0);
        if (currCount == 0) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        dotView.setVisibility(visibility);
        dotView.setUnReadCount(0);
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    public static void setImageSize(BottomNavigationView bottomNavigationView, int width, int height, int targetChild) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        try {
            if (targetChild != -1) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(targetChild);
                ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                return;
            }

            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                ImageView icon = (ImageView) itemView.findViewById(R.id.icon);
                ViewGroup.LayoutParams layoutParams = icon.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
