/*
 * Application class that keeps a static reference to itself and initializes MMKV in every process.
 * The rest of the setup runs only in processes whose name is not empty and does not contain
 * ":privacyprotocol", and only after a stored privacy-agreement flag is true. That setup covers
 * utilities, activity lifecycle tracking, density, crash reporting and the network-module hook.
 * The lifecycle callback records the last resumed activity, and loginTipDialog shows its login
 * prompt on that activity. getResources wraps every Resources lookup in LangResources.
 */
package com.ky.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import com.blankj.utilcode.util.Utils;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.BaseApp;
import com.peldevo.base_common.myinterface.NetModuleInterface;
import com.peldevo.base_common.myinterface.NetModuleManager;
import com.peldevo.base_common.utils.LangResources;
import com.peldevo.base_common.utils.LanguageUtils;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.utils.Density;
import com.ky.app.utils.LogUtil;
import com.ky.app.utils.RongyunIMSdk;
import com.ky.app.utils.bugly.BuglyUtil;
import com.ky.app.widget.dialog.TipDialog;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class App extends BaseApp {
    private static final String TAG = "App";
    static App instance;

    public Activity onResumedAct;

    public static App getInstance() {
        return instance;
    }

    /**
     * 获取当前进程名
     */
    public static String getProcessName(Context context) {
        // Finds the current process by matching its pid against the running-process list. It
        // returns null when the list is null or no entry matches.
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        if (runningAppProcesses == null)
            return null;
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                break;
            }
        }
        return processName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 28, WebView does not allow processes to share one data directory, so every
        // process except the main one gets a suffix named after itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Must run before defaultMMKV is read for the privacy flag below.
        MMKV.initialize(this);
        // Set before the privacy check, so getInstance works even when the remaining setup is
        // skipped.
        instance = this;
        String processName = getProcessName(this);
        LogUtil.e("processName=" + processName);
        if (!TextUtils.isEmpty(processName) && !processName.contains(":privacyprotocol")) {
            // 未同意隐私协议前不初始化其余组件
            if (MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false)) {
                Utils.init(this);

                // The callback field is already assigned here, because field initializers run
                // before onCreate. Without this call onResumedAct stays null and loginTipDialog
                // shows nothing.
                registerActivityLifecycleCallbacks(callback);
                LogUtil.e("谁进来了.processName=" + processName);
                Density.setDensity(this, 375);

                BuglyUtil.initCrashReport(getApplicationContext());

                NetModuleManager.setAnInterface(new NetModuleInterface() {
                    @Override
                    public void init() {
                        Log.i(TAG, "init: myInterface");
                    }

                    @Override
                    public String getLoginActivityName() {
                        // Chooses LoginActivity when the cache reports a user app and
                        // BLoginActivity otherwise, and returns the class name as a string.
                        return (AppCacheManager.getInstance().isUserApp() ? LoginActivity.class : BLoginActivity.class).getName();
                    }

                    @Override
                    public void logout2RongyuIm() {
                        RongyunIMSdk.disconnect();
                    }
                });
            }
        }
    }

    private ActivityLifecycleCallbacks callback = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Holds the last resumed activity; it is cleared when that activity is destroyed.
            onResumedAct = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Clears only when the destroyed activity is the stored one, so a newer resumed
            // activity is not dropped.
            if (onResumedAct == activity) {
                onResumedAct = null;
            }
        }
    };


    @Override
    public Resources getResources() {
        // Creates a new wrapper on every call instead of caching one.
        return new LangResources(super.getResources(), this);
    }

    public void loginTipDialog() {
        // Does nothing when no activity is tracked, for example before any has resumed or when the
        // privacy check skipped callback registration.
        if (getInstance().onResumedAct != null) {
            String content = "请登录后再操作！";
            String cancel = "暂不登录";
            String confirm = "去登录";

            // Only "zh_tw" switches to the traditional-script texts. Every other language type
            // keeps the simplified ones.
            if ("zh_tw".equals(LanguageUtils.getInstance().getLanguageType())) {
                content = "請登錄後再操作！";
                cancel = "暫不登錄";
                confirm = "去登錄";
            }


            // The dialog needs an Activity window, which is why it uses the tracked activity
            // instead of the application context.
            TipDialog tipDialog = new TipDialog(getInstance().onResumedAct, "", content, cancel, confirm);
            tipDialog.setOnItemClickListener(new TipDialog.OnItemClickListener() {
                @Override
                public void onConfirm() {
                    // Only the confirm action is handled here. It opens the login screen and then
                    // closes the dialog.
                    LoginActivity.start(getAppContext(), true);
                    tipDialog.dismiss();
                }
            });
            tipDialog.show();
        }
    }
}
