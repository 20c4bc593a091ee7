/*
 * Login screen for the business side. It validates the user name, password and agreement checkbox,
 * then passes the credentials to BLoginViewModel. That view model's mLogin LiveData opens
 * BMainActivity once the request succeeds. initEvent wires the clicks, the password visibility
 * toggle and the clickable agreement text, plus a link that switches to the user-side
 * MainActivity.
 */
package com.ky.app.ui.activity.module_business.b_module_login.blogin;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.base_common.LoginInfo;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.R;
import com.ky.app.databinding.ActivityBLoginBinding;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.b_module_login.bforgetpwd.BForgetPwdActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.utils.SpannableUtil;

public class BLoginActivity extends BaseVmActivity<ActivityBLoginBinding, BLoginViewModel> {

    public static void start(FragmentActivity from) {
        MMKVUtils.encode("appCurrVersion", false);
        Intent intent = new Intent(from, BLoginActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK; together they clear the existing
        // task, so this screen becomes its root and Back does not return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        hideTitleBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        //登录成功
        viewModel.mLogin.observe(this, loginBean -> goMain(loginBean));
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            //忘记密码
            BForgetPwdActivity.start(this);
        });
        mBinding.tvLogin.setOnClickListener(v -> {
            //点击登录
            loginClick();
        });

        mBinding.ivCheckbox.setOnClickListener(v -> {
            //切换同意状态
            mBinding.ivCheckbox.setSelected(!mBinding.ivCheckbox.isSelected());
        });

        //用户协议
        SpannableUtil.setClickSpannable(mBinding.tvPrivacy, getString(R.string.shp_login_privacy), new String[]{getString(R.string.shp_login_privacy_high)}, new int[]{Color.parseColor("#FF2F80ED")}, index -> {
            // index is the position in the highlight array passed above; its single entry, index
            // 0, opens the web page of type "2".
            if (index == 0) {
                WebViewActivity.startByType(this, "2");
            }
        });

        mBinding.ivEye.setOnClickListener(v -> {
            //切换眼睛
            boolean eye = mBinding.ivEye.isSelected();
            mBinding.ivEye.setSelected(!eye);
            if (eye)
                mBinding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            else
                mBinding.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        });
        //点击进入用户端
        mBinding.llUserApp.setOnClickListener(v -> {
            MainActivity.start(this);
            // finish() removes the login screen so that Back from the user side does not come back
            // here.
            finish();
        });

    }

    /**
     * 点击登录
     */
    private void loginClick() {
        // Both fields are trimmed, so input of only spaces fails the empty checks and spaces
        // around the password are not sent.
        String userName = mBinding.etRegMob.getText().toString().trim();
        String pwd = mBinding.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showShortToast(getString(R.string.shp_login_input_mob_hint));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showShortToast(getString(R.string.shp_login_input_pwd_hint));
            return;
        }
        // Checks run in order and the first failure shows its hint and returns, so the request is
        // made only when all three pass.
        if (!mBinding.ivCheckbox.isSelected()) {
            showPrivacyTip();
            return;
        }
        viewModel.login(this, userName, pwd);
    }

    /**
     * 登录成功执行逻辑
     */
    private void goMain(LoginInfo loginData) {
        // The parameter is unused here because the view model has already cached it in
        // AppCacheManager; this activity is not finished and stays beneath BMainActivity.
        BMainActivity.start(this);
    }

    /**
     * 没有选择同意，提示
     */
    private void showPrivacyTip() {
        ToastUtils.showShort(getString(R.string.shp_login_no_sel_privacy));

    }
}
