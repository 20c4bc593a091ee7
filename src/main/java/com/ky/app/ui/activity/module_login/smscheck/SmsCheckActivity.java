/*
 * Verifies a phone number with an SMS code and routes the user after login. The phone, area code
 * and isOnlyLogin flag come in through the intent. On data init the view model is asked to send a
 * code, and each successful send starts a 60-second countdown that disables the resend button.
 * When the code entry widget reports completion, the code is submitted and the resulting LoginInfo
 * drives goMain. goMain posts a LoginEvent and then, based on goPage and isOnlyLogin, either opens
 * another screen or finishes with RESULT_OK.
 */
package com.ky.app.ui.activity.module_login.smscheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.LoginInfo;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivitySmsCheckBinding;
import com.ky.app.event.LoginEvent;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_login.personsetting.PersonSettingActivity;
import com.ky.app.widget.passwordview.PassWordLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 验证码校验登录页面
 */
public class SmsCheckActivity extends BaseVmActivity<ActivitySmsCheckBinding, SmsCheckViewModel> {

    // 通过Intent携带数据
    private String mPhone;
    /**
     * Area code shown beside the number and sent with both requests.
     */
    private String mAreaCode;
    /**
     * Current countdown subscription; it is replaced on each resend and disposed in onDestroy.
     */
    private Disposable mCountdownDisposable;

    /**
     * When true, this screen closes with RESULT_OK instead of opening the main screen.
     */
    private boolean isOnlyLogin;
    /**
     * 开启页面
     *
     */
    public static void start(FragmentActivity activity,String mobile,String areaCode,boolean isOnlyLogin) {
        Intent intent = new Intent(activity, SmsCheckActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("areaCode",areaCode);
        intent.putExtra("isOnlyLogin",isOnlyLogin);
        activity.startActivity(intent);
    }
    public static Intent getIntent(FragmentActivity activity,String mobile,String areaCode,boolean isOnlyLogin){
        Intent intent = new Intent(activity, SmsCheckActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("areaCode",areaCode);
        intent.putExtra("isOnlyLogin",isOnlyLogin);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void prepareData(Intent intent) {
        mPhone = intent.getStringExtra("phone");
        mAreaCode = intent.getStringExtra("areaCode");
        isOnlyLogin = intent.getBooleanExtra("isOnlyLogin",false);

    }

    @Override
    public void initView() {
        hideTitleBar();
        // 适配手机号格式 xxx-xxxx-xxxx
        String showPhone = mPhone;
        // Only an 11-digit number is split; for example 12345678901 becomes 123-4567-8901, and any
        // other length is shown as entered.
        if (!TextUtils.isEmpty(mPhone) && mPhone.length() == 11) {
            showPhone = mPhone.substring(0, 3) + "-" + mPhone.substring(3, 7) + "-" + mPhone.substring(7, 11);
        }
        String temp = getString(R.string.ky_sms_check_sms_send_tip);
        // Joins the tip text, the area code and the number with single spaces.
        String showText = String.format("%s %s %s", temp, mAreaCode, showPhone);
        mBinding.tvMob.setText(showText);

        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initEvent() {
        viewModel.mLogin.observe(this, loginInfo -> {
            goMain(loginInfo);
        });
        viewModel.mSendMobCode.observe(this, data -> {
            downTime();
        });
        mBinding.tvSendCode.setOnClickListener(v -> {
            // Resends with the same codeType "1" that initData uses.
            viewModel.sendMobCode(this,mAreaCode, "1",mPhone);
        });
        mBinding.passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {

            @Override
            public void onChange(String s) {
                //密码改变
                System.out.println("密码改变");
            }

            @Override
            public void onNull() {
                //密码改变
                System.out.println("密码改变null");
            }

            @Override
            public void onFinished(String s) {
                //密码改变结束
                System.out.println("密码改变结束");
                // s is the full entered code; it is sent with the same area code and phone used
                // for the send request.
                viewModel.login(SmsCheckActivity.this,mAreaCode, s,mPhone);
            }
        });
    }

    @Override
    public void initData() {
        // 页面进来 先下发验证码
        viewModel.sendMobCode(this,mAreaCode,"1",mPhone);

    }

    private void goMain(LoginInfo loginInfo) {
        // 发送登录成功事件
        EventBus.getDefault().post(new LoginEvent(true));
        // In result mode, goPage "2" still routes through the profile screen, and only its
        // RESULT_OK is passed back; any other result code leaves this screen open.
        if(isOnlyLogin){//仅登录
            if ("2".equals(loginInfo.goPage)){
                // 跳转个人信息设置
                startActivityForResult(PersonSettingActivity.getIntent(this,isOnlyLogin), new BaseActivity.ResultCallBack() {
                    @Override
                    public void onSuccess(int resultCode, Intent data) {
                        super.onSuccess(resultCode, data);
                        if(resultCode == Activity.RESULT_OK){
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });
            }else {// 关闭登录
                setResult(Activity.RESULT_OK);
                finish();
            }
        }else {
            // A null goPage is mapped to empty text so the string switch cannot throw; that case
            // falls to default, which opens the main screen just like "1".
            switch (loginInfo.goPage == null ? "" : loginInfo.goPage) {
                case "1":
                    // 跳转主页
                    MainActivity.start(SmsCheckActivity.this);
                    break;
                case "2":
                    // 跳转个人信息设置
                    PersonSettingActivity.start(SmsCheckActivity.this);
                    break;
                default:
                    // 主页
                    MainActivity.start(SmsCheckActivity.this);
                    break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if no code send has succeeded yet.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
    }

    private void downTime() {
        String str = getString(R.string.ky_changer_mob_per_get_sms_tip);
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
        // Emits 0 through 59 one second apart, starting immediately, so the label counts from 60
        // down to 1 before completion restores the plain text.
        mCountdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Disabling on every tick keeps the button off for the whole countdown.
                    mBinding.tvSendCode.setEnabled(false);
                    mBinding.tvSendCode.setText(str + "(" + (60 - aLong) + ")s");
                })
                .doOnComplete(() -> {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText(str);
                })
                .subscribe();
    }

}
