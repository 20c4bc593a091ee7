/*
 * Routes app start-up. Until the privacy agreement flag is stored it opens the privacy screen;
 * otherwise it asks SplashViewModel for the init data. When that data arrives, it loads the
 * language file for the current language, downloading it through DownloadIntentService if it is
 * missing, while a background thread waits up to 30 seconds. It then opens the start-image screen
 * when the cached data has images, or the user or merchant home or login screen, and finishes. The
 * download event and the waiting thread share the isFileDownLoadOver flag.
 */
package com.ky.app.ui.activity.module_login.splash;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.base_common.download.DownloadFileEvent;
import com.peldevo.base_common.download.DownloadIntentService;
import com.peldevo.base_common.net.HttpClientManager;
import com.peldevo.base_common.utils.LanguageUtils;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.bean.QryInitBean;
import com.ky.app.databinding.ActivitySplashBinding;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.privacyprotocol.PrivacyProtocolActivity;
import com.ky.app.ui.activity.module_login.splashad.SplashAdActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseVmActivity<ActivitySplashBinding, SplashViewModel> {

    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
    }

    @Override
    public void prepareData(Intent bundle) {
        boolean agreePrivacyProtocol = MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false);
        LogUtils.i("prepareData.agress=" + agreePrivacyProtocol);
        if (!agreePrivacyProtocol) {//如果没有同意隐私协议：拉起[隐私协议]页面
            Intent intent = new Intent(this, PrivacyProtocolActivity.class);
            intent.putExtra("pid", android.os.Process.myPid());
            // The current process id is passed along. On return, a successful result carrying the
            // exit flag closes this screen; any other result leaves it open.
            startActivityForResult(intent, new BaseActivity.ResultCallBack() {
                @Override
                public void onSuccess(int resultCode, Intent data) {
                    super.onSuccess(resultCode, data);
                    if (resultCode == Activity.RESULT_OK
                            && data.getBooleanExtra("exit2privacyprotocol", false)) {
                        //在拉起[隐私协议]重新回到[启动]页面，结束app
                        finish();
                    }
                }
            });
        }
    }

    private void openApp() {
        // Reads the init data that SplashViewModel cached on success. A null entry and an empty
        // start-image list both lead straight to the home routing.
        QryInitBean qryInitBean = MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class);
        if (qryInitBean != null && qryInitBean.startImgList.size() > 0) {
            //有启动图
            SplashAdActivity.start(this);
            finish();
        } else {
            //无启动图
            goMainAct();
        }
    }

    private void goMainAct() {
        // The user app always goes to MainActivity; otherwise the login state picks between the
        // merchant home and the merchant login.
        if (AppCacheManager.getInstance().isUserApp()) {
            //普通用户
            MainActivity.start(this);
        } else {
            if (AppCacheManager.getInstance().isLogin()) {
                //商户，已登录
                BMainActivity.start(this);
            } else {
                //商户，未登录
                BLoginActivity.start(this);
            }
        }
        finish();
    }

    private void goLoginAct() {
        LoginActivity.start(this);
        finish();
    }

    @Override
    public void initView() {
        //隐藏标题栏
        hideTitleBar();
    }

    @Override
    public void initEvent() {
        // Every init result starts the language load and then the wait before navigation.
        viewModel.mQryInit.observe(this, qryInitBean -> {
            dealDownloadLanguage(qryInitBean);
        });
    }

    @Override
    public void initData() {
        // Without the agreement nothing is requested, so the init observer is never triggered from
        // here.
        boolean agreePrivacyProtocol = MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false);
        if (agreePrivacyProtocol) {//已经同意隐私协议
            viewModel.qryInit(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DownloadFileEvent event) {
        System.out.println("DownloadFile progress:" + event.progress);
        // Progress 100 counts as finished only if the file really exists on disk. A negative
        // progress ends the wait without loading anything, and any other value leaves the thread
        // polling.
        if (event.progress == 100 && LanguageUtils.getInstance().getLangFile(timeTag).exists()) {
            //下载完成
            LanguageUtils.getInstance().fileToMap(LanguageUtils.getInstance().getLangFile(timeTag));
            isFileDownLoadOver = true;
        } else if (event.progress < 0) {
            //下载出错
            isFileDownLoadOver = true;
        }
    }

    /**
     * Volatile because it is set on the main thread and read by the polling thread.
     */
    private volatile boolean isFileDownLoadOver;
    private String timeTag = "";

    private void dealDownloadLanguage(QryInitBean qryInitBean) {
        //文件下载
        String localKeyVer = qryInitBean.localKeyVer;//本地key版本号
        String localType = LanguageUtils.getInstance().getLanguageType();
        // Key for the language file, e.g. a type of "zh_tw" gives "zh_tw1". The raw type, not the
        // lower-cased one, chooses the download, so only exactly "zh_tw" fetches the zh_tw file
        // and every other type gets zh_cn.
        timeTag = localType.toLowerCase() + "1";
        if (!LanguageUtils.getInstance().getLangFile(timeTag).exists()) {
            startDownload(HttpClientManager.serverUrl("zh_tw".equals(localType) ?
                    "https://static.example/local/android/kLocalizable_zh_tw.xml"
                    : "https://static.example/local/android/kLocalizable_zh_cn.xml"), timeTag);
        } else {
            LanguageUtils.getInstance().fileToMap(LanguageUtils.getInstance().getLangFile(timeTag));
            isFileDownLoadOver = true;
        }
        // Polls every 100 ms for at most 300 rounds, about 30 seconds. After a finished download,
        // a failed one or the timeout, it posts openApp 100 ms later through the handler, so
        // navigation happens even if the file never arrives.
        new Thread(() -> {
            for (int i = 0; i < 300; i++) {
                if (isFileDownLoadOver) {
                    break;
                } else {
                    try {
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            mHandler.postDelayed(this::openApp, 100);
        }).start();
    }

    private void startDownload(String url, String tag) {
        String langFileName = LanguageUtils.getInstance().getLangFileName(tag);
        DownloadIntentService.start(this, url, LanguageUtils.getInstance().getLangFileDir(), langFileName);
    }

    private void stopDownload() {
        DownloadIntentService.stop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the download service to stop whenever the splash is destroyed, including the finish
        // that follows navigation.
        stopDownload();
    }

}
