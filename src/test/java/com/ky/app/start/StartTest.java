/*
 * Covers the app's start: the privacy agreement on first start, the agreed start through init
 * data, language file and ad to Main, and the merchant side without login. The agreement is stored
 * in MMKV under "agress2privacyprotocol"; agreedStart sets the state the later tests start from.
 * The splash caches the init data as "saveInitParams", and the language file is fetched by
 * DownloadIntentService, which the tests run by hand.
 */
package com.ky.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.bean.QryInitBean;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_login.privacyprotocol.PrivacyProtocolActivity;
import com.ky.app.ui.activity.module_login.splashad.SplashAdActivity;
import com.peldevo.base_common.download.DownloadIntentService;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.ui.activity.module_login.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void agreeingToThePrivacyAgreementStartsTheAppAgain() {
        SplashActivity splash = launch(SplashActivity.class);
        PrivacyProtocolActivity privacy = follow(splash, PrivacyProtocolActivity.class);
        // tvTongYi is the dialog's agree button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvTongYi).performClick();
        assertTrue(MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false));
        assertTrue(privacy.isFinishing());
        // Agreeing opens the splash again, which now goes on to fetch the init data.
        follow(privacy, SplashActivity.class);
        waitFor("init data", () -> MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class) != null);
    }

    /** Agreed start: init data cached, language file fetched and applied, ad shown, then Main. */
    @Test
    public void startFetchesInitAndLanguageThenShowsTheAdAndOpensMain() {
        agreedStart();
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("init data", () -> MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class) != null);
        // The started download service runs only when called here; it fetches and applies the
        // language file.
        runStartedService(DownloadIntentService.class);
        waitFor("the ad screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // The traditional "跳過" comes from the fetched language file, not from the built-in text.
        assertEquals("跳過", splash.getString(R.string.ky_skip));

        SplashAdActivity ad = follow(splash, SplashAdActivity.class);
        assertTrue(splash.isFinishing());
        TextView countdown = ad.findViewById(R.id.tv_num);
        assertTrue(countdown.getText().toString().endsWith("|跳過"));
        countdown.performClick();
        assertTrue(ad.isFinishing());
        MainActivity main = follow(ad, MainActivity.class);
        assertTrue(texts(main).contains("首頁"));
    }

    /** The merchant side opens its login screen when nobody is logged in. */
    @Test
    public void merchantSideWithoutLoginOpensMerchantLogin() {
        agreedStart();
        // appCurrVersion set to false is what sends the splash to the merchant side.
        MMKVUtils.encode("appCurrVersion", false);
        List<String> images = new ArrayList<>(server.store().config.startImgList);
        // With no start images there is no ad to show; the list is put back in finally because the
        // store is shared.
        server.store().config.startImgList.clear();
        try {
            SplashActivity splash = launch(SplashActivity.class);
            waitFor("init data", () -> MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class) != null);
            runStartedService(DownloadIntentService.class);
            waitFor("the splash to move on", splash::isFinishing);
            follow(splash, BLoginActivity.class);
        } finally {
            server.store().config.startImgList.addAll(images);
        }
    }

    @Test
    public void firstStartAsksForThePrivacyAgreementAndRefusingEndsTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        PrivacyProtocolActivity privacy = follow(splash, PrivacyProtocolActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tvBuTongYi is the dialog's refuse button.
        dialog.findViewById(R.id.tvBuTongYi).performClick();
        assertTrue(privacy.isFinishing());
        // Refusing still finishes with RESULT_OK; the splash ends the app on that result.
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        // The result has to be handed to the splash by hand.
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());
        assertTrue(splash.isFinishing());
        // Refusing leaves the agreement flag unset.
        assertFalse(MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false));
    }
}
