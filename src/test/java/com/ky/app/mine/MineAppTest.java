package com.ky.app.mine;

import static org.robolectric.Shadows.shadowOf;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.smscheck.SmsCheckActivity;
import com.ky.app.ui.activity.module_login.splash.SplashActivity;
import com.ky.app.ui.activity.module_login.splashad.SplashAdActivity;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.download.DownloadIntentService;


/** Shared steps of the Mine-tab jobs: logging in through the app and opening the Mine tab. */
abstract class MineAppTest extends AppTest {

    /**
     * Starts the app as a person does (splash, ad skipped, Main), then logs in from the Mine tab's
     * header through LoginActivity and SmsCheckActivity with the code the server sent. The screen the
     * app opens after the login (profile or Main) is left unopened; returns the user id.
     */
    static String logIn(String phone) {
        agreedStart();
        // Nobody logged in yet, whatever an earlier test in this JVM left behind.
        AppCacheManager.getInstance().appLogout();
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the language download", () -> shadowOf(app()).peekNextStartedService() != null);
        runStartedService(DownloadIntentService.class);
        waitFor("the start ad", () -> shadowOf(splash).peekNextStartedActivity() != null);
        SplashAdActivity ad = follow(splash, SplashAdActivity.class);
        ad.findViewById(R.id.tv_num).performClick();
        MainActivity main = follow(ad, MainActivity.class);
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor("the Mine tab", () -> main.findViewById(R.id.ll_top).isShown());
        main.findViewById(R.id.ll_top).performClick();

        SmsCheckActivity check = typeLogin(follow(main, LoginActivity.class), phone);
        waitFor("the login", () -> server.store().users.stream().anyMatch(
                user -> user.mobile.equals(phone) && user.userId.equals(AppCacheManager.getInstance().getLoginInfo().userId)));
        waitFor("the screen after the login", () -> shadowOf(check).getNextStartedActivity() != null);
        return AppCacheManager.getInstance().getLoginInfo().userId;
    }

    /** The main screen the app opens after the login, on its Mine tab. */
    static MainActivity mineTab() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.navigation_mine).performClick();
        waitFor("the Mine tab", () -> main.findViewById(R.id.ll_collect) != null && main.findViewById(R.id.ll_collect).isShown());
        return main;
    }


    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return fragment(activity.getSupportFragmentManager(), cls);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment f : manager.getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " in " + manager);
    }
}
