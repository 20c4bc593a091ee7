/*
 * Change-password screen: it reads the old, new and confirm-new password fields and sends all
 * three to BChangePwdViewModel.updPwd. A successful response comes back through mUpdPwd, which
 * shows a success toast and closes the screen. A link opens the forgot-password flow instead.
 */
package com.ky.app.ui.activity.module_business.b_module_mine.bchangepwd;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityBChangePwdBinding;
import com.ky.app.ui.activity.module_business.b_module_login.bforgetpwd.BForgetPwdActivity;

/**
 * 修改密码
 */
public class BChangePwdActivity extends BaseVmActivity<ActivityBChangePwdBinding, BChangePwdViewModel> {

    /**
     * Starts the screen with no extras; prepareData has nothing to read.
     */
    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, BChangePwdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.shp_change_pwd_title));
    }

    @Override
    public void initEvent() {
        // Any posted value counts as success here; the bean's content is not inspected.
        viewModel.mUpdPwd.observe(this, updPwdBean -> {
            showShortToast(getString(R.string.shp_change_pwd_success_tip));
            finish();
        });
        mBinding.tvConfirm.setOnClickListener(view -> confirm());
        mBinding.tvForgetPwd.setOnClickListener(view -> {
            // The forgot-password screen opens on top of this one; this screen is not closed.
            BForgetPwdActivity.start(this);
        });
    }

    private void confirm() {
        // Each field is trimmed, so surrounding spaces are never sent. This class makes no
        // comparison of the fields itself.
        String oldPwd = mBinding.etOldPwd.getText().toString().trim();
        String newPwd = mBinding.etNewPwd.getText().toString().trim();
        String confirmNewPwd = mBinding.etConfirmNewPwd.getText().toString().trim();
        viewModel.updPwd(this, oldPwd, newPwd, confirmNewPwd);
    }

    @Override
    public void initData() {

    }

    @Override
    public void prepareData(Intent intent) {

    }
}
