/*
 * Shows the first start image from the cached init data full screen, with a five-second countdown
 * on the skip label. When the countdown ends or the label is tapped, the countdown is disposed and
 * the same user/merchant routing as the splash opens the next screen; then this screen finishes.
 */
package com.ky.app.ui.activity.module_login.splashad;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.R;
import com.ky.app.bean.QryInitBean;
import com.ky.app.databinding.ActivitySplashAdBinding;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.utils.ImageLoadUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashAdActivity extends BaseVmActivity<ActivitySplashAdBinding, SplashAdViewModel> {

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SplashAdActivity.class));
    }

    @Override
    public void prepareData(Intent bundle) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window changes
        // come ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        hideTitleBar();

        // The countdown starts before the image load, so the timer runs even when no image is
        // cached.
        downTime();

        QryInitBean qryInitBean = MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class);
        // Same check as SplashActivity.openApp; only the first image in the list is shown.
        if (qryInitBean != null && qryInitBean.startImgList.size() > 0) {
            ImageLoadUtil.loadImage(this, qryInitBean.startImgList.get(0), mBinding.ivAd);
        }
    }

    @Override
    public void initEvent() {
        // Tapping the label skips the rest of the countdown.
        mBinding.tvNum.setOnClickListener(view -> openApp());
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer updates the label or navigates after this screen is
        // gone.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    private Disposable mCountdownDisposable;
    private int maxNum = 5;

    private void downTime() {
        String str = getString(R.string.ky_skip);
        mBinding.tvNum.setText(String.format("%ds|%s", maxNum, str));
        // Emits 0 through 5, the first at once and the rest a second apart, so the label reads 5s
        // down to 0s. Completion after the last value calls openApp about five seconds in.
        mCountdownDisposable = Flowable.intervalRange(0, maxNum + 1, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> mBinding.tvNum.setText(String.format("%ds|%s", maxNum - aLong, str)))
                .doOnComplete(this::openApp).subscribe();
    }

    private void openApp() {
        // Disposing first keeps a tap from being followed by the timer's own completion, which
        // would route a second time.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
        goMainAct();
    }

    private void goMainAct() {
        if (AppCacheManager.getInstance().isUserApp()) {
            //普通用户
            MainActivity.start(this);
        } else {
            if (AppCacheManager.getInstance().isLogin()) {
                //商户，已登录
                BMainActivity.start(this);
            } else {
                //商户，未登录
                BLoginActivity.start(this);
            }
        }
        finish();
    }

    private void goLoginAct() {
        LoginActivity.start(this);
        finish();
    }

}
