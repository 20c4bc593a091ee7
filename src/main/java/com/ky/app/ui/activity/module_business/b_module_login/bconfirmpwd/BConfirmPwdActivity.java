/*
 * Collects a new password and its repeat for the reset flow and sends them with the token received
 * through the launching Intent. prepareData keeps the "token" extra, and initEvent wires the
 * confirm button to confirm() and observes the view model's mUpdFindPwd. Once the view model posts
 * a success value, the screen sets RESULT_OK and closes, so the launching screen can react to the
 * result.
 */
package com.ky.app.ui.activity.module_business.b_module_login.bconfirmpwd;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityBConfirmPwdBinding;

public class BConfirmPwdActivity extends BaseVmActivity<ActivityBConfirmPwdBinding, BConfirmPwdViewModel> {
    /**
     * Token read from the "token" extra, or null when the launcher supplied none; it is passed to
     * the update request unchanged.
     */
    private String mToken;

    /**
     * 直接跳转
     *
     * @param context 上下文对象
     */
    public static void start(FragmentActivity context,String token) {
        Intent intent = new Intent(context, BConfirmPwdActivity.class);
        intent.putExtra("token",token);
        context.startActivity(intent);
    }

    /**
     * 获取用于跳转并获取结果的Intent
     *
     * @param context 上下文对象
     */
    public static Intent getActIntent(FragmentActivity context,String token) {
        Intent intent = new Intent(context, BConfirmPwdActivity.class);
        intent.putExtra("token",token);
        return intent;
    }

    @Override
    public void prepareData(Intent intent) {
        mToken = intent.getStringExtra("token");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.shp_confirm_pwd_title));
    }

    @Override
    public void initEvent() {
        // Each success value posted by updFindPwd ends this screen with RESULT_OK; failures only
        // raise a toast in the view model, so the screen stays open for another try.
        viewModel.mUpdFindPwd.observe(this,o->finish4Result());
        mBinding.tvConfirm.setOnClickListener(v -> confirm());
    }

    private void finish4Result(){
        //如果修改是返回，那么认为是修改成功了
        setResult(RESULT_OK);
        finish();
    }

    private void confirm() {
        // Both values are trimmed, so input made only of spaces counts as empty and is rejected
        // below; the two values are not compared here and are sent as entered.
        String pwd = mBinding.etPwd.getText().toString().trim();
        String rePwd = mBinding.etRePwd.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            showShortToast(getString(R.string.shp_confirm_pwd_new_pwd_tip));
            return;
        }

        if (TextUtils.isEmpty(rePwd)) {
            showShortToast(getString(R.string.shp_confirm_pwd_confirm_pwd_tip));
            return;
        }

        viewModel.updFindPwd(this,pwd,rePwd,mToken);
    }

    @Override
    public void initData() {
    }
}
