/*
 * Settings screen for the business side: most rows open other screens, and the rest clear the
 * cache, switch the language or log out. A language change is stored through LanguageUtils and
 * broadcast over EventBus, and then the app process is restarted. Logout is a two-step flow: the
 * confirmation dialog calls the view model, and only a successful server response posted to
 * mLoginOut clears the local session and opens the login screen.
 */
package com.ky.app.ui.activity.module_business.b_module_mine.bsetting;

import android.content.Intent;
import android.graphics.Color;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.utils.LanguageUtils;
import com.ky.app.R;
import com.ky.app.databinding.ActivityBSettingBinding;
import com.ky.app.event.UpdateLanguageUIEvent;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_business.b_module_mine.bchangepwd.BChangePwdActivity;
import com.ky.app.ui.activity.module_mine.about.AboutActivity;
import com.ky.app.ui.activity.module_mine.changephonepre.ChangerPhonePerActivity;
import com.ky.app.ui.activity.module_mine.version.VersionActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.utils.CacheDataUtil;
import com.ky.app.widget.dialog.TipDialog;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class BSettingActivity extends BaseVmActivity<ActivityBSettingBinding, BSettingViewModel> {

    /**
     * Built on first use and reused after that, so the same picker instance is shown again.
     */
    private OptionsPickerView<String> mLanguageOptions;
    /**
     * Index 0 pairs with language type "zh_tw" and index 1 with "zh_cn"; initView and the picker's
     * confirm handler both depend on this order.
     */
    String[] mLanguage;
    /**
     * The index into mLanguage of the active language; it also sets the picker's initial position
     * when the picker is built.
     */
    int mLanguageSelect = 0;

    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, BSettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.setting_title));
        // The order of the entries here fixes the index-to-language mapping used everywhere else
        // in this class.
        mLanguage = new String[]{getString(R.string.ky_language_zh_rtw), getString(R.string.ky_language_zh)};

        // The cache row shows the current cache size text; cleanCache recomputes it after
        // clearing.
        String cacheSize = CacheDataUtil.getTotalCacheSize(this);
        mBinding.imvClearCache.setRightText(cacheSize);

        // Any language type other than "zh_tw", including null, is shown as index 1.
        String language = LanguageUtils.getInstance().getLanguageType();
        try {
            mLanguageSelect = "zh_tw".equals(language) ? 0 : 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        mBinding.imvLanguage.setRightText(mLanguage[mLanguageSelect]);
    }

    @Override
    public void initEvent() {
        // Local logout happens only after the server confirms it.
        viewModel.mLoginOut.observe(this, o -> loginOut());
        mBinding.imvChangePwd.setOnClickListener(view -> {
            BChangePwdActivity.start(this);
        });
        mBinding.imvChangePhone.setOnClickListener(view -> {
            ChangerPhonePerActivity.start(this);
        });
        mBinding.imvPrivate.setOnClickListener(view -> {
            // 隐私协议
            WebViewActivity.startByType(this, "2");
        });
        mBinding.imvVersion.setOnClickListener(view -> {
            // 版本管理
            VersionActivity.start(this);
        });
        // 关于
        mBinding.imvAbout.setOnClickListener(view -> AboutActivity.start(this));
        // 语言设置
        mBinding.imvLanguage.setOnClickListener(view -> {
            showLanguageDialog();
        });
        // 清除缓存
        mBinding.imvClearCache.setOnClickListener(view -> {
            TipDialog dialog = new TipDialog(this, "",
                    getString(R.string.ky_setting_clean_cache_dialog_tip));
            dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    // cleanCache clears the cache, refreshes the size label and then dismisses
                    // this dialog.
                    cleanCache(dialog);
                }
            });
            dialog.show();
        });
        // 退出登录
        mBinding.tvLogout.setOnClickListener(view -> showLogoutDialog());
    }

    /**
     * Asks for confirmation before logging out. Confirming sends the request and closes the dialog
     * at once, whatever the outcome.
     */
    private void showLogoutDialog() {
        TipDialog tipDialog = new TipDialog(this,
                "", getString(R.string.ky_setting_logout_dialog_tip),
                getString(R.string.ky_common_cancel),
                getString(R.string.ky_common_confirm));
        tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                viewModel.loginOut(BSettingActivity.this);
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void loginOut() {
        // The local session is cleared before the login screen is started; this screen is not
        // finished here.
        AppCacheManager.getInstance().appLogout();
        BLoginActivity.start(this);
    }

    private void showLanguageDialog() {
        // An existing picker that is not showing is shown again. If no picker exists yet, or the
        // existing one is already showing, a new one is built and shown.
        if (mLanguageOptions != null && !mLanguageOptions.isShowing()) {
            mLanguageOptions.show();
            return;
        }
        initLanguageDialog();
    }

    private void initLanguageDialog() {
        // options1 is the chosen index into mLanguage. Nothing is applied until the user confirms
        // a second dialog.
        mLanguageOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            TipDialog dialog = new TipDialog(this, "",
                    getString(R.string.ky_setting_change_language_tip));
            dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    // Example: choosing index 1 shows mLanguage[1] on the row, sets
                    // mLanguageSelect to 1 and stores the type "zh_cn".
                    mBinding.imvLanguage.setRightText(mLanguage[options1]);
                    mLanguageSelect = options1;
                    String languageType;
                    if (mLanguageSelect == 0) {
                        languageType = "zh_tw";
                    } else {
                        languageType = "zh_cn";
                    }
                    // The new language is saved first, so it is in effect when the process
                    // restarts.
                    LanguageUtils.getInstance().updateLanguage(languageType);
                    updateLanguageUI();
                    // Other screens that listen for UpdateLanguageUIEvent are told to refresh
                    // their text.
                    EventBus.getDefault().post(new UpdateLanguageUIEvent());

                    // Relaunches the app's launch activity with CLEAR_TOP and then kills the
                    // current process, so the whole app restarts under the new language.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
            dialog.show();
        }).setTitleText(getString(R.string.ky_setting_language))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#2F80ED"))
                .setTextColorOut(0XFF999999)
                .setTextColorCenter(0XFF1D2129)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setSelectOptions(mLanguageSelect)
                .setLineSpacingMultiplier(2.0f)
                .build();
        // The picker's single column lists the entries of mLanguage in their index order.
        mLanguageOptions.setPicker(Arrays.asList(mLanguage));
        mLanguageOptions.show();
    }

    /**
     * Reloads the about-row label and the screen title from resources after the language has been
     * updated.
     */
    final void updateLanguageUI() {
        mBinding.imvAbout.setLeftText(getString(R.string.setting_about_txt));
        setCenterTitle(getString(R.string.setting_title));
    }

    /**
     * Clears all cached data, shows a toast, puts the recomputed cache size on the row and then
     * dismisses the dialog if one was passed in.
     */
    final void cleanCache(TipDialog dialog) {
        CacheDataUtil.clearAllCache(this);
        ToastUtils.showShort(R.string.ky_setting_clean_cache_success_tip);
        String cacheSize = CacheDataUtil.getTotalCacheSize(this);
        mBinding.imvClearCache.setRightText(cacheSize);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void prepareData(Intent intent) {

    }
}
