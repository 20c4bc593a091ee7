/*
 * Verifies the current phone number by SMS code before the user may set a new one. Tapping send
 * asks the view model to send a code, and when mSendCurMobCode fires a 60-second countdown
 * disables the send button. Tapping next checks the typed code, and when mCheckCurMobCode fires
 * the new-number screen opens for a result; an OK result closes this screen too. The countdown
 * Disposable is kept so a later send or onDestroy can cancel it.
 */
package com.ky.app.ui.activity.module_mine.changephonepre;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityChangerPhonePerBinding;
import com.ky.app.ui.activity.module_mine.changephone.ChangePhoneActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChangerPhonePerActivity extends BaseVmActivity<ActivityChangerPhonePerBinding, ChangerPhonePerViewModel> {

    /**
     * 暂存倒计时，activity销毁需销毁该任务
     */
    private Disposable mCountdownDisposable;


    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, ChangerPhonePerActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_changer_mob_per_title));
    }

    @Override
    public void initEvent() {

        // Any value counts as a pass, because the view model only sets mCheckCurMobCode on success
        // and shows a toast on failure.
        viewModel.mCheckCurMobCode.observe(this, result -> {
            //验证通过，跳转到输入新手机号码界面
            startChangePhoneActivity();
        });

        //验证码发送回调
        viewModel.mSendCurMobCode.observe(this, result -> {
            // The countdown starts only after the server accepted the send, so a failed send
            // leaves the button enabled for another try.
            downTime();
        });

        //发送验证码
        mBinding.tvSendCode.setOnClickListener(view -> {
            viewModel.sendCurMobCode(this);
        });

        //下一步
        mBinding.tvNext.setOnClickListener(view -> {
            onNextStep();
        });
    }

    @Override
    public void initData() {
    }

    //下一步
    private void onNextStep() {
        // Trimming makes a spaces-only entry count as empty, which shows a toast and makes no
        // request.
        String code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showShortToast(getString(R.string.ky_changer_mob_per_input_sms_code_tip));
            return;
        }
        viewModel.checkCurMobCode(this,code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent.
        if(mCountdownDisposable != null){
            mCountdownDisposable.dispose();
        }
    }

    //验证通过，跳转到输入新手机号码界面
    private void startChangePhoneActivity() {
        startActivityForResult(ChangePhoneActivity.getActIntent(this), new BaseActivity.ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, Intent data) {
                super.onSuccess(resultCode, data);
                // Only RESULT_OK closes this screen; backing out of the new-number screen returns
                // here so the user can try again.
                if(resultCode == Activity.RESULT_OK){
                    finish();
                }
            }
        });
    }

    //验证码倒计时
    private void downTime() {
        String tip = getString(R.string.ky_changer_mob_per_get_sms_tip);
        // Cancels any running countdown so two timers never write to the same button.
        if(mCountdownDisposable != null){
            mCountdownDisposable.dispose();
        }
        // Emits 0 to 59 on a background timer, the first at once and then one per second;
        // observeOn moves the view updates to the main thread. The label counts down, for example
        // aLong 0 shows "(60)s" and aLong 59 shows "(1)s", then completion re-enables the button.
        mCountdownDisposable = Flowable.intervalRange(0, 60, 0,
                1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong ->
                {
                    mBinding.tvSendCode.setEnabled(false);
                    mBinding.tvSendCode.setText(tip + "(" + (60 - aLong) + ")s");
                })
                .doOnComplete(() ->
                {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText(tip);
                })
                .subscribe();
    }
}
