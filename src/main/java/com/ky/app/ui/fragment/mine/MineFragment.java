/*
 * Profile tab that switches between a logged-in and a logged-out header and puts most menu rows
 * behind a login check. Loading goes through lazyLoadData, which runs when the tab becomes
 * visible, on resume while visible, and on a LoginEvent. It fires two MineViewModel queries whose
 * observers redraw the header and the coupon badge. checkLoginUI always hides the badge, so
 * updateUI must run after it to show the badge again.
 */
package com.ky.app.ui.fragment.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.UserInfo;
import com.peldevo.base_common.base.BaseVmFragment;
import com.peldevo.base_common.event.BaseEvent;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryMyInfoBean;
import com.ky.app.databinding.FragmentMineBinding;
import com.ky.app.event.LoginEvent;
import com.ky.app.event.UpdateLanguageUIEvent;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_mine.coupon.CouponActivity;
import com.ky.app.ui.activity.module_mine.feedbacklist.FeedBackListActivity;
import com.ky.app.ui.activity.module_mine.mycollectmain.MyCollectMainActivity;
import com.ky.app.ui.activity.module_mine.mymessage.MyMessageActivity;
import com.ky.app.ui.activity.module_mine.personinfo.PersonInfoActivity;
import com.ky.app.ui.activity.module_mine.setting.SettingActivity;
import com.ky.app.ui.activity.module_order.orderlistmain.OrderListMainActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseVmFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Stores the last visibility hint; onResume reloads only when this tab was hinted visible, so
     * a hidden tab sends no queries on resume.
     */
    private boolean mIsVisibleToUser = false;

    /**
     * Left empty; loading is driven by visibility through lazyLoadData instead.
     */
    @Override
    public void loadData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(BaseEvent event) {
        // Only these four rows are relabelled; no other text is reset here.
        if (event instanceof UpdateLanguageUIEvent) {//更新多语言UI
            mBinding.imvMessage.setLeftText(getString(R.string.mine_message));
            mBinding.imvSetting.setLeftText(getString(R.string.mine_setting_txt));
            mBinding.imvOrder.setLeftText(getString(R.string.mine_order_txt));
            mBinding.imvChangeVersion.setLeftText(getString(R.string.mine_changer_version_txt));
        }
        // Redraws the header from the cached login state first, then requests fresh data.
        if (event instanceof LoginEvent) {//刷新UI
            checkLoginUI();
            lazyLoadData();
        }
    }


    public static MineFragment newInstance(Bundle args) {
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        // Draws the header from the cached state before any request returns.
        checkLoginUI();// 首次进入需要 check UI
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mIsVisibleToUser) {
            lazyLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            lazyLoadData();
        }
    }

    private void lazyLoadData() {
        // A logged-out user triggers no request, so the header stays in its logged-out form and
        // the badge stays hidden.
        if (AppCacheManager.getInstance().isLogin()) {
            viewModel.qryUserInfo(this);
            viewModel.qryMyInfo(this);
         }
    }

    @Override
    public void initEvent() {

        // checkLoginUI redraws from AppCacheManager, which MineViewModel updates before posting.
        // The last coupon info is then applied again because checkLoginUI has just hidden the
        // badge; a null value leaves the badge hidden.
        viewModel.mQryUserInfo.observe(this, userInfo -> {
            checkLoginUI();
            updateUI(viewModel.mQryMyInfo.getValue());
        });
        // Coupon info may arrive before or after the user info; either order ends with the badge
        // set by updateUI.
        viewModel.mQryMyInfo.observe(this, bean -> updateUI(bean));

        //头部
        mBinding.llTop.setOnClickListener(v -> {
            // The header opens the profile details when logged in and the login screen otherwise,
            // without the login-tip dialog.
            if (AppCacheManager.getInstance().isLogin()) {
                // 登录完成
                PersonInfoActivity.start(requireActivity());
            } else {
                LoginActivity.start(requireActivity());
            }
        });

        //我的收藏
        mBinding.llCollect.setOnClickListener(v -> {
            // When logged out, checkIsLogin shows the login-tip dialog and stops the navigation.
            if (!checkIsLogin()) {
                return;
            }
            MyCollectMainActivity.start(requireActivity());
        });

        //优惠券
        mBinding.llCoupon.setOnClickListener(v -> {
            if (!checkIsLogin()) {
                return;
            }
            CouponActivity.start(requireActivity());
        });

        //我的消息
        mBinding.imvMessage.setOnClickListener(v -> {
            if (!checkIsLogin()) {
                return;
            }
            MyMessageActivity.start(requireActivity(),0);

        });

        //我的订单
        mBinding.imvOrder.setOnClickListener(v -> {
            if (!checkIsLogin()) {
                return;
            }
            OrderListMainActivity.start(requireActivity());

        });

        //商家切换
        mBinding.imvChangeVersion.setOnClickListener(v -> {
            //切换为游客身份
            AppCacheManager.getInstance().appLogout();
            // Runs without a login check: after the logout above, it stores false under
            // appCurrVersion and opens the business login screen.
            MMKVUtils.encode("appCurrVersion", false);
            BLoginActivity.start(requireActivity());
        });

        //意见反馈
        mBinding.imvFeedback.setOnClickListener(v -> {
            if (!checkIsLogin()) {
                return;
            }
            FeedBackListActivity.start(requireActivity());

        });

        //设置
        mBinding.imvSetting.setOnClickListener(v -> {
            // Settings open whether or not the user is logged in.
            SettingActivity.start(requireActivity());
        });

    }

    private boolean checkIsLogin() {
        if (!AppCacheManager.getInstance().isLogin()) {
            App.getInstance().loginTipDialog();
            return false;
        }
        return true;
    }

    private void checkLoginUI() {
        // The badge is hidden on every call, even when logged in; updateUI decides whether to show
        // it again.
        boolean loginState = AppCacheManager.getInstance().isLogin();
        mBinding.llLoginSuccess.setVisibility(loginState ? View.VISIBLE : View.GONE);
        mBinding.llNotLogin.setVisibility(loginState ? View.GONE : View.VISIBLE);
        mBinding.tvCouponNum.setVisibility(View.GONE);
        if (loginState) {
            UserInfo userInfo = AppCacheManager.getInstance().getUserInfo();
            mBinding.tvName.setText(userInfo.nickName);
            mBinding.tvMob.setText(userInfo.mobMask);
            // A failed avatar load falls back to the default portrait; both branches crop the
            // image to a circle.
            Glide.with(this)
                    .load(userInfo.avatar)
                    .error(R.mipmap.ky_mine_portrait)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.ivPortrait);
        } else {
            Glide.with(this)
                    .load(R.mipmap.ky_mine_portrait)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.ivPortrait);
        }
    }

    private void updateUI(QryMyInfoBean bean) {
        if (bean == null) {
            mBinding.tvCouponNum.setVisibility(View.GONE);
            return;
        }
        // The raw string is shown, so "3" displays as 3; an empty, unparsable, zero or negative
        // value hides the badge.
        if (getVouchNum(bean.vouchNum) > 0) {
            mBinding.tvCouponNum.setText(bean.vouchNum);
            mBinding.tvCouponNum.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvCouponNum.setVisibility(View.GONE);
        }

    }

    /**
     * Returns 0 for null, empty or non-integer text such as "abc", because parsing is skipped or
     * its exception is caught.
     */
    private int getVouchNum(String vouchNum) {
        int num = 0;
        try {
            if (!TextUtils.isEmpty(vouchNum)) {
                num = Integer.parseInt(vouchNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }
}
