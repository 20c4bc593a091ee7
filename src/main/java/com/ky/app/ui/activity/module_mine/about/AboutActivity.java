/*
 * Shows the About screen, filling in the company address and phone from the init data cached at
 * start-up.
 */
package com.ky.app.ui.activity.module_mine.about;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.R;
import com.ky.app.bean.QryInitBean;
import com.ky.app.databinding.ActivityAboutBinding;

/**
 * <pre>
 *     desc   : 关于页面
 * </pre>
 */
public class AboutActivity extends BaseVmActivity<ActivityAboutBinding, AboutViewModel> {

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    public void prepareData(Intent bundle) {
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_about_title));

        // If nothing has been cached, both text views keep whatever text the layout gives them.
        QryInitBean qryInitBean = MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class);
        if (qryInitBean != null) {
            // The address gets a fixed prefix, while the phone is formatted through a string
            // resource that takes it as its argument.
            mBinding.tvCompanyAddress.setText(String.format("地址：%s", qryInitBean.companyAddress));
            mBinding.tvCompanyTel.setText(String.format(getString(R.string.ky_about_tel), qryInitBean.companyTel));
        }
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }

}
