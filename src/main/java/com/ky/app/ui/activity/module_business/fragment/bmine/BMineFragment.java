/*
 * Shows the shop's logo, name and ID on the merchant "mine" page. loadData asks the view model to
 * query shop info, and initEvent observes its LiveData so each result redraws the header. The
 * header buttons open the store info and settings screens, switch to the main activity's message
 * tab, or log out and relaunch the main activity with a stored version flag.
 */
package com.ky.app.ui.activity.module_business.fragment.bmine;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmFragment;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.R;
import com.ky.app.bean.QryShpInfoBean;
import com.ky.app.databinding.FragmentBMineBinding;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.b_module_mine.bsetting.BSettingActivity;
import com.ky.app.ui.activity.module_business.b_module_mine.bstoreinfo.BStoreInfoActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;

public class BMineFragment extends BaseVmFragment<FragmentBMineBinding, BMineViewModel> {

    public static Fragment newInstance(Bundle bundle) {
        BMineFragment fragment = new BMineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initEvent() {
        viewModel.mQryShpInfo.observe(this, this::updateUI);
        mBinding.llStoreInfo.setOnClickListener(v -> BStoreInfoActivity.start(requireActivity()));
        // Jumps to tab index 2 of the main activity.
        mBinding.imvMessage.setOnClickListener(v -> KYAppUtil.selectTabOfMainAct(requireActivity(), 2));
        // Logs out, stores true under "appCurrVersion" and then restarts MainActivity; the flag is
        // written before the restart.
        mBinding.imvChangeVersion.setOnClickListener(v -> {
            AppCacheManager.getInstance().appLogout();
            MMKVUtils.encode("appCurrVersion", true);
            MainActivity.start(requireActivity());
        });
        mBinding.imvSetting.setOnClickListener(v -> BSettingActivity.start(requireActivity()));
    }

    private void updateUI(QryShpInfoBean bean) {
        ImageLoadUtil.loadImageCircleCrop(requireActivity(), bean.shopLogo, mBinding.ivShopLogo);
        mBinding.tvShopName.setText(bean.shopName);
        // Renders as the localized label, a colon, then the shop ID.
        mBinding.tvShopId.setText(String.format("%s:%s", getString(R.string.shp_mine_shp_id), bean.shopId));
    }

    @Override
    public void loadData() {
        viewModel.qryShpInfo(this);
    }
}
