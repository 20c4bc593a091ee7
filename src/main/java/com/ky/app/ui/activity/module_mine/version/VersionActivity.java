/*
 * Shows the installed version name and asks the server whether a newer version exists. initData
 * starts the query through VersionViewModel, and initEvent observes its LiveData result.
 * updateVersion keeps the latest result in mInfo and sets the visibility of the new-version entry.
 * Tapping that entry opens VersionUpdateDialog with the stored result.
 */
package com.ky.app.ui.activity.module_mine.version;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryAppVerBean;
import com.ky.app.databinding.ActivityVersionBinding;
import com.ky.app.widget.dialog.VersionUpdateDialog;

public class VersionActivity extends BaseVmActivity<ActivityVersionBinding, VersionViewModel> {
    /**
     * Latest server version result; it is null until the first successful query, which is what
     * showUpdDialog checks.
     */
    private QryAppVerBean mInfo;

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, VersionActivity.class));
    }

    @Override
    public void prepareData(@Nullable Intent intent) {
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_version_info_title));
        // The version name gets a "V" prefix, so a name of 1.2.0 shows as V1.2.0.
        mBinding.tvVersionName.setText(String.format("V%s", AppUtils.getAppVersionName()));
    }

    @Override
    public void initEvent() {
        viewModel.mQryAppVerBean.observe(this, this::updateVersion);
        mBinding.tvNewVersion.setOnClickListener(v -> showUpdDialog());
    }

    @Override
    public void initData() {
        viewModel.qryAppVer(this);
    }

    private void updateVersion(QryAppVerBean info) {
        mInfo = info;

        // Only the values "0" and "1" count as needing an update; any other value, including null,
        // hides the entry.
        boolean isNeedUpdate = "0".equals(info.isNeedUpdate) || "1".equals(info.isNeedUpdate);

        mBinding.tvNewVersion.setVisibility(isNeedUpdate ? View.VISIBLE : View.GONE);
    }

    private void showUpdDialog() {
        // A tap before a query has succeeded does nothing.
        if (mInfo == null){
            return;
        }

        new VersionUpdateDialog(this, mInfo).show();
    }
}
