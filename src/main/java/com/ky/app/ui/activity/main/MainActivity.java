package com.ky.app.ui.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.event.BaseEvent;
import com.peldevo.base_common.event.NeedLoginEvent;
import com.peldevo.base_common.utils.MMKVUtils;
import com.peldevo.base_common.widget.DotView;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryAppVerBean;
import com.ky.app.databinding.ActivityMainBinding;
import com.ky.app.event.UpdateLanguageUIEvent;
import com.ky.app.ui.fragment.Hot.HotFragment;
import com.ky.app.ui.fragment.home.HomeFragment;
import com.ky.app.ui.fragment.mine.MineFragment;
import com.ky.app.ui.fragment.order.OrderFragment;
import com.ky.app.utils.bugly.BuglyUtil;
import com.ky.app.widget.dialog.VersionUpdateDialog;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseVmActivity<ActivityMainBinding, MainViewModel> {
    private final List<Fragment> listFragments = new ArrayList<>();
    private MenuItem mMenuItem;

    public static void start(Activity mActivity) {
        // The flag is written before the activity starts, so it is already set when MainActivity
        // runs.
        MMKVUtils.encode("appCurrVersion", true);

        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mActivity.startActivity(intent);


    }


    /**
     * Delivered on the main thread because both branches touch the UI. The checks are independent,
     * so an event of both types runs both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(BaseEvent baseEvent) {
        if (baseEvent instanceof UpdateLanguageUIEvent) {
            updateLanguageUI();
        }
        if (baseEvent instanceof NeedLoginEvent) {
            App.getInstance().loginTipDialog();
        }

    }

    /**
     * Assumes at least four menu items in the order home, hot, order, mine, matching the pager
     * pages.
     */
    private void updateLanguageUI() {
        mBinding.bottomNavigation.getMenu().getItem(0).setTitle(getString(R.string.main_tab_home));
        mBinding.bottomNavigation.getMenu().getItem(1).setTitle(getString(R.string.main_tab_hot));
        mBinding.bottomNavigation.getMenu().getItem(2).setTitle(getString(R.string.main_tab_order));
        mBinding.bottomNavigation.getMenu().getItem(3).setTitle(getString(R.string.main_tab_mine));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so it comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        hideTitleBar();
        updateLanguageUI();
        initBdMap();

        // Navigation is set up before the pager, whose page listener checks menu items by
        // position.
        initBottomNavigation();
        initViewPager();
        initUnReadMessageViews();
    }

    /**
     * 百度map定位
     */
    private void initBdMap() {
        MMKV kv = MMKV.defaultMMKV();
        // The map SDK is only initialized once the privacy agreement flag is stored; both agree
        // calls come before initialize.
        boolean isAgress = kv.getBoolean("agress2privacyprotocol", false);
        if (isAgress) {
            LocationClient.setAgreePrivacy(true);
            SDKInitializer.setAgreePrivacy(App.getAppContext(), true);
            SDKInitializer.initialize(App.getAppContext());
        }
    }

    @Override
    public void initEvent() {
        viewModel.mQryAppVerBean.observe(this, qryAppVerBean -> {
            checkVersionNew(qryAppVerBean);
        });
        BuglyUtil.setUserId(AppCacheManager.getInstance().getLoginInfo().userId);
    }

    /**
     * 检测版本更新
     */
    private void checkVersionNew(QryAppVerBean qryAppVerBean) {
        boolean needUpdate = false;
        // Both "0" and "1" mean an update exists; null or any other value shows nothing.
        if ("0".equals(qryAppVerBean.isNeedUpdate) ||
                "1".equals(qryAppVerBean.isNeedUpdate)) {
            needUpdate = true;
        }
        if (needUpdate) {
            // The tip is suppressed only for this release: with md5 "abc" the key is "trueabc", so
            // a new md5 shows the dialog again.
            String appNotip = "true" + qryAppVerBean.md5;
            String updateTip = MMKVUtils.decodeString("appUpdateNoTip");
            if (!appNotip.equals(updateTip)) {
                VersionUpdateDialog updateDialog = new VersionUpdateDialog(this, qryAppVerBean);
                updateDialog.show();
            }
        }
    }

    @Override
    public void initData() {
        // User info needs a login; the version check runs for everyone.
        if (AppCacheManager.getInstance().isLogin()) {
            viewModel.qryUserInfo(this);
        }
        viewModel.qryAppVer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void prepareData(Intent intent) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleOnNewIntent(intent);
    }

    private void handleOnNewIntent(Intent newIntent) {
        if (null == newIntent) {
            return;
        }
        // With no extra, the home tab (0) is used.
        int showTabIndex = newIntent.getIntExtra("mainCurrTab", 0);
        changerMainTab(showTabIndex);
    }

    private void changerMainTab(int currentTab) {
        // Out-of-range indices are ignored instead of throwing.
        if (currentTab < listFragments.size() && currentTab >= 0) {
            mBinding.viewpager.setCurrentItem(currentTab, false);
        }
    }

    private void initBottomNavigation() {
        // A null tint list keeps the icons' own colors.
        mBinding.bottomNavigation.setItemIconTintList(null);
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_information:
                    mBinding.viewpager.setCurrentItem(0, false);
                    return true;
                case R.id.navigation_study:
                    mBinding.viewpager.setCurrentItem(1, false);
                    return true;
                // The social tab needs a login; returning false keeps the previous item selected.
                case R.id.navigation_social:
                    //检查登录
                    if (!AppCacheManager.getInstance().isLogin()) {
                        App.getInstance().loginTipDialog();
                        return false;
                    }
                    mBinding.viewpager.setCurrentItem(2, false);
                    return true;
                case R.id.navigation_mine:
                    mBinding.viewpager.setCurrentItem(3, false);
                    return true;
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
                                                           // On the first page change no item is remembered
                                                           // yet, so the default-checked item 0 is cleared
                                                           // instead.
                                                           if (mMenuItem != null) {
                                                               mMenuItem.setChecked(false);
                                                           } else {
                                                               mBinding.bottomNavigation.getMenu().getItem(0).setChecked(false);
                                                           }

                                                           // Pages and menu items must share indices and count,
                                                           // or getItem goes out of range.
                                                           mMenuItem = mBinding.bottomNavigation.getMenu().getItem(position);
                                                           mMenuItem.setChecked(true);
                                                       }

                                                       @Override
                                                       public void onPageScrollStateChanged(int state) {
                                                       }
                                                   }
        );

        listFragments.clear();
        listFragments.add(HomeFragment.newInstance(null));
        listFragments.add(HotFragment.newInstance(null));
        listFragments.add(OrderFragment.newInstance(false));
        listFragments.add(MineFragment.newInstance(null));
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
        // The limit equals the page count, so all four fragments stay alive while switching tabs.
        mBinding.viewpager.setOffscreenPageLimit(listFragments.size());
    }

    DotView[] dotViews = null;

    /**
     * ######################################################################################
     * Note ：设置底部tab的未读消息红点
     * ######################################################################################
     */
    private void initUnReadMessageViews() {
        // Scans the children for the menu view instead of assuming its position.
        BottomNavigationMenuView menuView = null;
        for (int i = 0; i < mBinding.bottomNavigation.getChildCount(); i++) {
            View child = mBinding.bottomNavigation.getChildAt(i);
            if (child instanceof BottomNavigationMenuView) {
                menuView = (BottomNavigationMenuView) child;
                break;
            }
        }
        if (menuView != null) {
            // Example: if dp_8 is 16 px, each dot sits 48 px right of center and 8 px from the
            // top.
            int dimen8 = getDimensionPixelSize(this, R.dimen.dp_8);
            dotViews = new DotView[menuView.getChildCount()];
            for (int i = 0; i < menuView.getChildCount(); i++) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dimen8, 0);
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams.leftMargin = dimen8 * 3;
                layoutParams.topMargin = dimen8 / 2;
                // Each menu child is assumed to be a BottomNavigationItemView; any other child
                // would throw here.
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                DotView dotView = new DotView(this);
                dotView.setBackgroundColor(Color.RED);
                dotView.setTextColor(Color.WHITE);
                dotView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                itemView.addView(dotView, layoutParams);
                // Dots start hidden until a nonzero count arrives.
                dotView.setVisibility(View.GONE);
                dotViews[i] = dotView;
            }
        }
    }

    /**
     * 更新未读消息红点数量
     * Note:index设置更新的tab标识
     */
    private void updateReadMessage(int index, int count) {
        // Indices past the dot array are ignored.
        if (dotViews != null && dotViews.length > index) {
            DotView dotView = dotViews[index];
            int unReadNum = dotView.getUnReadCount();
            unReadNum += count;
            // A negative count subtracts, clamped at zero: 2 plus -5 gives 0 and hides the dot.
            unReadNum = Math.max(unReadNum, 0);
            dotView.setVisibility(unReadNum == 0 ? View.GONE : View.VISIBLE);
            dotView.setUnReadCount(0);
        }
    }

    /**
     * 获取dimen的像素值
     */
    public static int getDimensionPixelSize(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    /**
     * BottomNavigation给ImageView设置尺寸
     * 通过View findViewById(int id)找到该view
     *
     * @param bottomNavigationView BottomNavigationView
     * @param width                图片的宽
     * @param height               图片的高
     * @param pos                  底边栏位置，-1则全部设置
     */
    public static void setImageSize(BottomNavigationView bottomNavigationView, final int width, final int height, final int pos) {
        //获取底部菜单view
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // Assumes child 0 is the menu view; casting or lookup errors are caught and printed, so a
        // failed resize leaves sizes unchanged.
        try {
            ImageView image;
            // A pos of -1 resizes every item; otherwise only that index.
            if (pos == -1) {
                //获取Menu的数量，遍历设置图片
                for (int i = 0; i < menuView.getChildCount(); i++) {
                    //获取BottomNavigationItemView
                    BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                    //设置imageView
                    image = itemView.findViewById(R.id.icon);
                    //设置宽高
                    image.getLayoutParams().width = width;
                    image.getLayoutParams().height = height;
                }
            } else {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(pos);
                image = itemView.findViewById(R.id.icon);
                image.getLayoutParams().width = width;
                image.getLayoutParams().height = height;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
