/*
 * Tests the settings area and the pages it opens: agreement pages in the web view, the version and
 * about screens, customer-service chat, cache clearing, logout, account deletion, the language
 * switch with its restart, and sharing a store. startedApp runs the splash like a new start, so
 * init data and the language file come from the stub server. logIn, pick and serverUser come from
 * LoginTest. Stub store config is read, or briefly changed, to match what the screens show. Web
 * pages are compared with the agreement files under stubs/server/data.
 */
package com.ky.app.account;

import static com.ky.app.account.LoginTest.logIn;
import static com.ky.app.account.LoginTest.pick;
import static com.ky.app.account.LoginTest.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.bean.QryInitBean;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.splash.SplashActivity;
import com.ky.app.ui.activity.module_mine.about.AboutActivity;
import com.ky.app.ui.activity.module_mine.setting.SettingActivity;
import com.ky.app.ui.activity.module_mine.version.VersionActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.widget.ItemMenuView;
import com.ky.app.widget.dialog.VersionUpdateDialog;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.download.DownloadIntentService;
import com.peldevo.base_common.utils.LanguageUtils;
import com.peldevo.base_common.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;

import io.rong.imkit.conversation.ConversationActivity;

public class SettingsTest extends AppTest {

    /** A fresh process through the splash: init data cached and the language file loaded; the splash's own next screen is set aside. */
    static void startedApp() {
        // Empties the loaded string map, so strings left by an earlier test cannot pass for ones
        // this start loads.
        LanguageUtils.getInstance().stringMap.clear();
        agreedStart();
        SplashActivity splash = launch(SplashActivity.class);
        // The splash has stored its init data once this key decodes to a QryInitBean.
        waitFor("init data", () -> MMKVUtils.decodeParcelable("saveInitParams", QryInitBean.class) != null);
        // Runs the download service the splash started; the language test later checks that the
        // language file exists.
        runStartedService(DownloadIntentService.class);
        // getNextStartedActivity consumes the splash's next-screen intent, so callers launch
        // screens themselves.
        waitFor("the splash to go on", () -> shadowOf(splash).getNextStartedActivity() != null);
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_center_title)).getText().toString();
    }

    static String webData(Activity activity) {
        // The HTML last given to the web view through loadDataWithBaseURL. Reading .data fails if
        // nothing was loaded yet, which is why callers wait for it first.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
    }

    static String agreement(String type) throws Exception {
        // The path is relative to the test run's working directory. Type "1" is the terms, "2"
        // privacy and "4" payment, as the tests below use them.
        return new String(Files.readAllBytes(new File("stubs/server/data/agreements/" + type + ".html").toPath()), "UTF-8");
    }

    /** Privacy page, version screen, about, service chat, clearing the cache and logging out. */
    @Test
    public void settingsShowTheirPagesClearTheCacheAndLogOut() throws Exception {
        startedApp();
        logIn("阿梅");
        MainActivity main = AccountTest.mineTab("阿梅");
        String token = AppCacheManager.getInstance().getLoginInfo().accessToken;
        // A file of 20 × 1024 = 20480 bytes in the cache dir keeps the shown cache size above
        // "0KB" and gives clearing something to delete.
        Files.write(new File(main.getCacheDir(), "cached.bin").toPath(), new byte[20 * 1024]);
        main.findViewById(R.id.imv_setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);

        setting.findViewById(R.id.imv_private).performClick();
        WebViewActivity privacy = follow(setting, WebViewActivity.class);
        waitFor("the privacy text", () -> shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertEquals(setting.getString(R.string.protocol_ysxy), title(privacy));
        // The privacy page shows agreement type "2" under its title string.
        assertEquals(agreement("2"), webData(privacy));

        String latest = server.store().config.latestVersion;
        // A latest version of "9.0.0" is above the installed "V1.2.2", so the version screen is
        // expected to offer an update. The finally block restores the old value for later tests.
        server.store().config.latestVersion = "9.0.0";
        try {
            setting.findViewById(R.id.imv_version).performClick();
            VersionActivity version = follow(setting, VersionActivity.class);
            assertEquals("V1.2.2", ((TextView) version.findViewById(R.id.tv_versionName)).getText().toString());
            // Retries the tap until the latest dialog is the update dialog; the dialog is checked
            // only after performClick reports a click listener.
            waitFor("the update offer", () -> version.findViewById(R.id.tv_newVersion).performClick()
                    && ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        } finally {
            server.store().config.latestVersion = latest;
        }

        setting.findViewById(R.id.imv_about).performClick();
        AboutActivity about = follow(setting, AboutActivity.class);
        // The address line is its label followed by the configured company address, and the phone
        // line ends with the configured phone.
        assertEquals("地址：" + server.store().config.companyAddress, ((TextView) about.findViewById(R.id.tv_companyAddress)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.tv_companyTel)).getText().toString().endsWith(server.store().config.companyTel));

        setting.findViewById(R.id.imv_customer_service).performClick();
        Intent chat = shadowOf(setting).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        // Customer service opens the chat screen aimed at the service user id from the stub
        // config.
        assertEquals(server.store().config.ryServerUserId, chat.getStringExtra(ConversationActivity.EXTRA_TARGET_ID));

        ItemMenuView cache = setting.findViewById(R.id.imv_clear_cache);
        // The size shown must be non-zero before clearing, so the checks after clearing prove
        // something.
        assertFalse(cache.getRightText().equals("0KB"));
        cache.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the dialog deletes the file written above.
        assertFalse(new File(main.getCacheDir(), "cached.bin").exists());
        assertEquals(setting.getString(R.string.ky_setting_clean_cache_success_tip), lastToast());

        setting.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // Local login state is polled until cleared. Afterwards settings has opened login, and the
        // server no longer holds a session for the old token.
        waitFor("the logout", () -> !AppCacheManager.getInstance().isLogin());
        follow(setting, LoginActivity.class);
        assertNull(server.store().sessions.get(token));
    }

    /** Deleting the account ends the session on the server and locally. */
    @Test
    public void deletingTheAccountCancelsItOnTheServerAndLogsOut() {
        String phone = logIn("阿删");
        String userId = serverUser(phone).userId;
        MainActivity main = AccountTest.mineTab("阿删");
        main.findViewById(R.id.imv_setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        setting.findViewById(R.id.imv_logoff).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the logout", () -> !AppCacheManager.getInstance().isLogin());
        follow(setting, LoginActivity.class);
        // Deletion marks the user "1" on the server instead of removing it. Lookup by id still
        // finds the user, while serverUser, which matches only status "0", returns null.
        assertEquals("1", server.store().user(userId).status);
        assertNull(serverUser(phone));
    }

    /** Switching to simplified Chinese stores it and restarts; the restarted app loads that language file over the strings. */
    @Test
    public void languageSwitchRestartsTheAppWithTheOtherLanguageFile() {
        startedApp();
        MainActivity main = launch(MainActivity.class);
        // Before the switch, Main shows the home label of the starting language.
        assertTrue(texts(main).contains("首頁"));
        main.findViewById(R.id.navigation_mine).performClick();
        main.findViewById(R.id.imv_setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        ItemMenuView language = setting.findViewById(R.id.imv_language);
        assertEquals(setting.getString(R.string.ky_language_zh_rtw), language.getRightText());
        language.performClick();
        // Row 1 of the language picker is expected to be the one stored as "zh_cn" after the
        // confirm dialog.
        pick(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("zh_cn", LanguageUtils.getInstance().getLanguageType());
        assertEquals(SplashActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // The switch restarts through the splash and kills the process, which Robolectric only
        // records.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // A second startedApp stands in for the new process: it clears the string map and loads
        // the chosen language again.
        startedApp();
        assertTrue(LanguageUtils.getInstance().getLangFile("zh_cn1").exists());
        MainActivity restarted = launch(MainActivity.class);
        // Main now shows the resource home label and not the old language's text, with the locale
        // set to simplified Chinese.
        assertTrue(texts(restarted).contains(restarted.getString(R.string.main_tab_home)));
        assertFalse(texts(restarted).contains("首頁"));
        assertEquals(Locale.SIMPLIFIED_CHINESE, restarted.getResources().getConfiguration().getLocales().get(0));
    }

    /** Sharing a store builds the WhatsApp link from the server's share info; WeChat needs its app. */
    @Test
    public void sharingAStoreOffersWhatsAppWithTheServersLink() {
        agreedStart();
        Intent open = new Intent(app(), StoreDetailActivity.class).putExtra("shopId", "101");
        // "101" is passed as the shopId extra that the store screen reads.
        StoreDetailActivity store = launch(StoreDetailActivity.class, open);
        store.findViewById(R.id.fl_share).performClick();
        // The share sheet is recognized by its cancel view tv_canel, since another dialog may be
        // the latest one while loading.
        waitFor("the share sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_canel) != null);
        ViewGroup channels = ShadowDialog.getLatestDialog().findViewById(R.id.rv);
        // Three channels are expected; the test uses the third and then the first.
        waitFor("the channels", () -> channels.getChildCount() == 3);

        channels.getChildAt(2).performClick();
        Intent chooser = shadowOf(store).getNextStartedActivity();
        // The third channel starts a chooser titled with the store name, and its inner intent
        // carries the link built from the share info.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("悦颜美容（中环店）", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Uri link = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData();
        assertEquals("wa.me", link.getHost());
        // The link's text parameter ends with the server's share address for store 101.
        assertTrue(link.getQueryParameter("text").endsWith(server.baseUrl() + "share/shop/101"));

        channels.getChildAt(0).performClick();
        // The first channel's app is not installed in the test environment, so a toast says so.
        waitFor("the WeChat answer", () -> "您还没有安装微信".equals(lastToast()));
    }

    /** The login screen's agreement link opens the server's terms in the web view. */
    @Test
    public void loginAgreementLinkShowsTheTermsFromTheServer() throws Exception {
        agreedStart();
        LoginActivity login = launch(LoginActivity.class);
        TextView links = login.findViewById(R.id.tv_privacy);
        Spanned text = (Spanned) links.getText();
        // The privacy line's text is a Spanned with clickable links; its first ClickableSpan is
        // the terms link, clicked directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(links);
        WebViewActivity terms = follow(login, WebViewActivity.class);
        waitFor("the terms", () -> shadowOf((WebView) terms.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertEquals(login.getString(R.string.protocol_fwtk), title(terms));
        // The terms page shows agreement type "1" under protocol_fwtk.
        assertEquals(agreement("1"), webData(terms));
    }

    /** The web view names agreements 3 and 4 itself, and shows a page by URL or given HTML under the given title. */
    @Test
    public void webViewTitlesAgreementsAndShowsAUrlOrHtml() throws Exception {
        agreedStart();
        LoginActivity from = launch(LoginActivity.class);
        // startByType with "4" takes no title from the caller; the page titles itself with
        // protocol_zfxy.
        WebViewActivity.startByType(from, "4");
        WebViewActivity payment = follow(from, WebViewActivity.class);
        waitFor("the payment agreement", () -> shadowOf((WebView) payment.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertEquals(from.getString(R.string.protocol_zfxy), title(payment));
        assertEquals(agreement("4"), webData(payment));

        WebViewActivity.startByUrl(from, server.baseUrl() + "share/shop/101", "店铺");
        WebViewActivity page = follow(from, WebViewActivity.class);
        assertEquals("店铺", title(page));
        // startByUrl loads the address itself, so getLastLoadedUrl holds it, not the loaded-data
        // record.
        assertEquals(server.baseUrl() + "share/shop/101", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());

        WebViewActivity.startByData(from, "<p>活动</p>", "活动");
        WebViewActivity html = follow(from, WebViewActivity.class);
        assertEquals("活动", title(html));
        // startByData hands the HTML to loadDataWithBaseURL and shows it under the given title.
        assertEquals("<p>活动</p>", webData(html));
    }
}
