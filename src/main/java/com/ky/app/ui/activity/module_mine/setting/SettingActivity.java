/*
 * Settings screen that shows the cache size and current language, opens related screens, and
 * handles login, logout, account cancellation, cache clearing and language switching. initView
 * fills the rows from stored state and toggles the login and logout buttons; it runs again
 * whenever a LoginEvent arrives. initEvent wires the clicks and observes SettingViewModel's
 * mLoginOut and mCanCelUser, and both end the local session and open the login screen. Changing
 * the language stores the choice, posts UpdateLanguageUIEvent, relaunches the app and kills the
 * current process.
 */
package com.ky.app.ui.activity.module_mine.setting;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.event.BaseEvent;
import com.peldevo.base_common.utils.LanguageUtils;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.App;
import com.ky.app.R;
import com.ky.app.bean.QryInitBean;
import com.ky.app.databinding.ActivitySettingBinding;
import com.ky.app.event.LoginEvent;
import com.ky.app.event.UpdateLanguageUIEvent;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_mine.about.AboutActivity;
import com.ky.app.ui.activity.module_mine.changephonepre.ChangerPhonePerActivity;
import com.ky.app.ui.activity.module_mine.feedbacklist.FeedBackListActivity;
import com.ky.app.ui.activity.module_mine.version.VersionActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.utils.CacheDataUtil;
import com.ky.app.utils.RongyunIMSdk;
import com.ky.app.widget.dialog.TipDialog;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseVmActivity<ActivitySettingBinding, SettingViewModel> {
    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    /**
     * Both checks run independently: a language event relabels titles, and a login event re-runs
     * initView to refresh cache size, language and the login/logout buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(BaseEvent event) {
        if (event instanceof UpdateLanguageUIEvent) {
            updateLanguageUI();
        }
        if (event instanceof LoginEvent) {
            initView();
        }
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.setting_title));
        // The order must match the index mapping below and in the picker, where index 0 is
        // traditional Chinese (zh_tw) and index 1 is simplified.
        mLanguage = new String[]{getString(R.string.ky_language_zh_rtw), getString(R.string.ky_language_zh)};
        String totalCacheSize = CacheDataUtil.getTotalCacheSize(this);
        mBinding.imvClearCache.setRightText(totalCacheSize);
        String languageType = LanguageUtils.getInstance().getLanguageType();
        try {
            // Any stored type other than "zh_tw", null included, selects index 1; e.g. "zh_cn"
            // gives 1, so the second label is shown on the row.
            mLanguageSelect = "zh_tw".equals(languageType) ? 0 : 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.imvLanguage.setRightText(mLanguage[mLanguageSelect]);
        // 是否登录
        if (checkIsLogin()) {
            mBinding.tvLogin.setVisibility(View.GONE);
            mBinding.tvLogout.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvLogin.setVisibility(View.VISIBLE);
            mBinding.tvLogout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {

    }

    String[] mLanguage; // 0 zh_rTW 1 cn
    /**
     * Index into mLanguage for the active language; it is set in initView and on confirm, and is
     * used as the picker's initial selection when the picker is built.
     */
    int mLanguageSelect = 0;
    private OptionsPickerView<String> mLanguageOptions;

    @Override
    public void initEvent() {
        // A successful logout and a successful account cancellation both end in the same local
        // logout and jump to the login screen.
        viewModel.mLoginOut.observe(this, o -> {
            loginOut();
        });
        viewModel.mCanCelUser.observe(this, o -> {
            loginOut();
        });
        // Phone change, feedback and account cancellation require a session; without one the
        // app-wide login prompt is shown instead.
        mBinding.imvChangePhone.setOnClickListener(view -> {
            if (!checkIsLogin()) {
                showLoginDialog();
                return;
            }
            ChangerPhonePerActivity.start(this);
        });
        mBinding.imvPrivate.setOnClickListener(view -> WebViewActivity.startByType(this, "2"));
        mBinding.imvVersion.setOnClickListener(view -> VersionActivity.start(this));
        mBinding.imvCustomerService.setOnClickListener(view -> {
            // Reads the init data cached under "saveInitParams"; the chat opens only when it holds
            // a non-empty service user id, otherwise the click does nothing.
            QryInitBean qryInitBean = MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class);
            if (!TextUtils.isEmpty(qryInitBean.ryServerUserId)) {
                RongyunIMSdk.startSingeConversation(this, qryInitBean.ryServerUserId, null);
            }
        });
        mBinding.imvFeedback.setOnClickListener(view -> {
            if (!checkIsLogin()) {
                showLoginDialog();
                return;
            }
            FeedBackListActivity.start(this);
        });
        mBinding.imvAbout.setOnClickListener(view -> AboutActivity.start(this));
        mBinding.imvLanguage.setOnClickListener(view -> showLanguageDialog());
        // The cache is cleared only after the user confirms in the tip dialog.
        mBinding.imvClearCache.setOnClickListener(view -> {
            TipDialog dialog = new TipDialog(this, "", getString(R.string.ky_setting_clean_cache_dialog_tip));
            dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    cleanCache(dialog);
                }
            });
            dialog.show();
        });
        mBinding.imvLogoff.setOnClickListener(view -> {
            if (!checkIsLogin()) {
                showLoginDialog();
                return;
            }
            TipDialog dialog = new TipDialog(this, "", getString(R.string.ky_setting_logoff_dialog_tip));
            dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    // Only sends the request; the logout and navigation happen when mCanCelUser
                    // emits in the observer above.
                    viewModel.canCelUser(SettingActivity.this);
                    dialog.dismiss();
                }
            });
            dialog.show();
        });
        mBinding.tvLogin.setOnClickListener(view -> LoginActivity.start(this));
        mBinding.tvLogout.setOnClickListener(view -> showLogoutDialog());
    }

    private void showLogoutDialog() {
        TipDialog tipDialog = new TipDialog(this, "", getString(R.string.ky_setting_logout_dialog_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm));
        tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Same pattern: the local session is cleared only after the server call succeeds
                // and mLoginOut emits.
                viewModel.loginOut(SettingActivity.this);
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showLoginDialog() {
        App.getInstance().loginTipDialog();
    }

    // 清除缓存
    final void cleanCache(TipDialog dialog) {
        // The size is read again after clearing so the row shows what remains rather than the old
        // total; the dialog is dismissed last and may be null.
        CacheDataUtil.clearAllCache(this);
        ToastUtils.showShort(R.string.ky_setting_clean_cache_success_tip);
        String totalCacheSize = CacheDataUtil.getTotalCacheSize(this);
        mBinding.imvClearCache.setRightText(totalCacheSize);
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private boolean checkIsLogin() {
        return AppCacheManager.getInstance().isLogin();
    }

    private void loginOut() {
        // Clears the stored session before navigating, so the login screen starts from a
        // logged-out state; the application context is used to start it.
        AppCacheManager.getInstance().appLogout();
        LoginActivity.start(App.getAppContext());
    }

    private void showLanguageDialog() {
        // Reuses the built picker when it exists and is hidden; if it is null or already showing,
        // a new one is built and shown.
        if (mLanguageOptions != null && !mLanguageOptions.isShowing()) {
            mLanguageOptions.show();
        } else {
            initLanguageDialog();
        }
    }

    private void initLanguageDialog() {
        mLanguageOptions =
                new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    TipDialog dialog = new TipDialog(this, "", getString(R.string.ky_setting_change_language_tip));
                    dialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                        @Override
                        public void onConfirm() {
                            // 修改 UI
                            mBinding.imvLanguage.setRightText(mLanguage[options1]);
                            mLanguageSelect = options1;
                            // 修改为新的语言
                            String lang = mLanguageSelect == 0 ? "zh_tw" : "zh_cn";
                            LanguageUtils.getInstance().updateLanguage(lang);
                            // 重启应用
                            EventBus.getDefault().post(new UpdateLanguageUIEvent());
                            // The relaunch intent is started before the process is killed, so the
                            // app comes back up in the new language from a fresh process.
                            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    });
                    dialog.show();
                })
                        .setTitleText(getString(R.string.ky_setting_language))
                        .setCancelText(getString(R.string.ky_common_cancel))
                        .setCancelColor(Color.parseColor("#92929D"))
                        .setSubmitText(getString(R.string.ky_common_confirm))
                        .setSubmitColor(Color.parseColor("#2F80ED"))
                        .setTextColorOut(0xff999999)
                        .setTextColorCenter(0xff1D2129)  //设置选中项文字颜色
                        .setTitleBgColor(0)
                        .setBgColor(Color.parseColor("#FFFFFF"))
                        .setSelectOptions(mLanguageSelect)
                        .setLineSpacingMultiplier(2)
                        .build();
        // Rows come from mLanguage, so the picker's options1 indexes the same array.
        mLanguageOptions.setPicker(Arrays.asList(mLanguage));
        mLanguageOptions.show();
    }

    /**
     * Refreshes only the About row label and the title, using strings resolved in the new
     * language.
     */
    private void updateLanguageUI() {
        mBinding.imvAbout.setLeftText(getString(R.string.setting_about_txt));
        setCenterTitle(getString(R.string.setting_title));
    }
}
