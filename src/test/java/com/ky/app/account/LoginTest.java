/*
 * Drives the login flow end to end under Robolectric against the stub server: a guest's main
 * screen, login with area code and phone, the SMS code screen, the first-login profile page and
 * the return to the screen that asked for login. Helpers make a new phone per call, walk a whole
 * login for other tests and turn the picker wheels of the latest dialog. Tests then check the stub
 * server's store for the user, session and profile fields. returnResult hands results back up the
 * chain of screens started for a result, innermost screen first.
 */
package com.ky.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.personsetting.PersonSettingActivity;
import com.ky.app.ui.activity.module_login.smscheck.SmsCheckActivity;
import com.peldevo.base_common.AppCacheManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

public class LoginTest extends AppTest {
    /**
     * Counter raised on every freshPhone call and shared by all tests in the run.
     */
    private static int sPhones;

    /** A phone number no other test uses. */
    static String freshPhone() {
        // Joins "6", the last three digits of nanoTime and the four-digit counter; e.g. nanoTime
        // ending in 042 with counter 1 gives "60420001". The counter keeps two calls apart even
        // when their time digits match.
        return String.format("6%03d%04d", (int) (System.nanoTime() % 1000), ++sPhones);
    }

    /** Main screen of a started app with nobody logged in. */
    static MainActivity guestMain() {
        agreedStart();
        // Logging out after agreedStart makes Main open as a guest, whatever an earlier test left
        // behind.
        AppCacheManager.getInstance().appLogout();
        return launch(MainActivity.class);
    }

    static Store.User serverUser(String phone) {
        for (Store.User user : server.store().users) {
            // Only status "0" users match, so an account set to "1" by deletion gives null here.
            // The first match in store order wins, and null comes back when none matches.
            if (phone.equals(user.mobile) && "0".equals(user.status)) {
                return user;
            }
        }
        return null;
    }

    /** Logs a user in through the login screens and names them, so later starts go to Main. */
    static String logIn(String nickName) {
        agreedStart();
        // Logging out and using a new phone make the server see a new user, so the SMS screen
        // leads on to the profile page rather than straight to Main.
        AppCacheManager.getInstance().appLogout();
        String phone = freshPhone();
        SmsCheckActivity sms = typeLogin(launch(LoginActivity.class), phone);
        PersonSettingActivity setting = follow(sms, PersonSettingActivity.class);
        waitFor("sexes", () -> ((ViewGroup) setting.findViewById(R.id.rv_sex)).getChildCount() > 0);
        ((EditText) setting.findViewById(R.id.et_user_name)).setText(nickName);
        setting.findViewById(R.id.rl_birthday).performClick();
        // With no rows given, pick moves no wheel and only confirms, so the birthday keeps the
        // picker's preset value.
        pick();
        setting.findViewById(R.id.tv_confirm).performClick();
        waitFor("Main", () -> shadowOf(setting).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peekNextStartedActivity only looked at.
        assertEquals(MainActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        return phone;
    }

    static EditText codeInput(SmsCheckActivity sms) {
        return find(sms.findViewById(R.id.passLayout), EditText.class);
    }

    /** Turns the wheels of the picker on screen to the given rows and confirms. */
    static void pick(int... rows) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // Collects the dialog's views depth first, parent before children, so wheels are counted
        // in layout order.
        all(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        for (View view : views) {
            // The n-th WheelView gets rows[n], and wheels past the end of rows keep their
            // position. E.g. pick(90, 4, 2) sets three wheels, which the profile test expects to
            // read 1990-05-03.
            if (view instanceof WheelView && wheel < rows.length) {
                ((WheelView) view).setCurrentItem(rows[wheel++]);
            }
        }
        for (View view : views) {
            // Clicks every TextView whose text equals the localized confirm string. This runs
            // after the wheels are set, so the picker confirms the new rows.
            if (view instanceof TextView && dialog.getContext().getString(R.string.ky_common_confirm).equals(((TextView) view).getText().toString())) {
                view.performClick();
            }
        }
        idle();
    }

    static void all(View view, List<View> into) {
        // Adds the view itself before its children, giving pre-order; a view that is not a group
        // adds only itself.
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** A guest opens login from the Mine tab, picks an area code, gets the code, logs in, and is asked for a profile. */
    @Test
    public void smsLoginFromTheMineTabLogsANewUserInAndAsksForTheProfile() {
        MainActivity main = guestMain();
        main.findViewById(R.id.navigation_mine).performClick();
        main.findViewById(R.id.ll_top).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        TextView areaCode = login.findViewById(R.id.tv_mob_area_code);
        // "+852" showing means the area codes have arrived; row 1 of the picker is then expected
        // to give "+86".
        waitFor("area codes", () -> areaCode.getText().toString().equals("+852"));
        areaCode.performClick();
        pick(1);
        assertEquals("+86", areaCode.getText().toString());
        String phone = freshPhone();
        SmsCheckActivity sms = typeLogin(login, phone);
        // The SMS screen shows the chosen area code and the phone, so its text ends in " 86 " plus
        // the phone.
        assertTrue(((TextView) sms.findViewById(R.id.tv_mob)).getText().toString().endsWith(" 86 " + phone));
        assertFalse(sms.findViewById(R.id.tv_send_code).isEnabled());

        Store.User user = serverUser(phone);
        assertEquals("86", user.areaCode);
        String token = AppCacheManager.getInstance().getLoginInfo().accessToken;
        // The access token cached on the device must key a server session whose principal is the
        // new user.
        assertEquals(user.userId, server.store().sessions.get(token).principalId);
        follow(sms, PersonSettingActivity.class);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_login_success).getVisibility());
    }

    /** The first-login profile takes a sex, a birthday from the picker and a name, then opens Main. */
    @Test
    public void firstLoginProfileIsSavedAndMainOpens() {
        agreedStart();
        AppCacheManager.getInstance().appLogout();
        String phone = freshPhone();
        // A new phone makes this a first login, so the SMS screen goes on to the profile page.
        PersonSettingActivity setting = follow(typeLogin(launch(LoginActivity.class), phone), PersonSettingActivity.class);
        ViewGroup sexes = setting.findViewById(R.id.rv_sex);
        waitFor("sexes", () -> sexes.getChildCount() == 2);
        // The second of the two sex options, which the server records as "2".
        sexes.getChildAt(1).performClick();
        setting.findViewById(R.id.rl_birthday).performClick();
        pick(90, 4, 2);
        assertEquals("1990-05-03", ((TextView) setting.findViewById(R.id.tv_birthday)).getText().toString());
        ((EditText) setting.findViewById(R.id.et_user_name)).setText("  阿美 ");
        setting.findViewById(R.id.tv_confirm).performClick();

        waitFor("Main", () -> shadowOf(setting).peekNextStartedActivity() != null);
        follow(setting, MainActivity.class);
        Store.User user = serverUser(phone);
        assertEquals("阿美", user.nickName);
        assertEquals("2", user.sex);
        assertEquals("1990-05-03", user.birthday);
    }

    /** An empty phone and an unticked agreement are refused on the spot; a wrong code is refused by the server. */
    @Test
    public void loginRefusesAnEmptyPhoneAnUntickedAgreementAndAWrongCode() {
        // logIn registers this phone with a profile first, so the correct code below leads
        // straight to Main instead of the profile page.
        String phone = logIn("老王");
        AppCacheManager.getInstance().appLogout();
        LoginActivity login = launch(LoginActivity.class);
        TextView areaCode = login.findViewById(R.id.tv_mob_area_code);
        waitFor("area codes", () -> areaCode.getText().length() > 0);
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.ky_login_input_mob_hint), lastToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_login).performClick();
        assertEquals(login.getString(R.string.ky_login_uncheck_priavcy_tip), lastToast());
        // With the agreement unticked, tapping login starts no screen.
        assertNull(shadowOf(login).peekNextStartedActivity());

        login.findViewById(R.id.iv_checkbox).performClick();
        login.findViewById(R.id.tv_login).performClick();
        SmsCheckActivity sms = follow(login, SmsCheckActivity.class);
        // The disabled send button shows the code has gone out, so the server holds a code to
        // read.
        waitFor("the code", () -> !sms.findViewById(R.id.tv_send_code).isEnabled());
        String code = server.lastSmsCode(phone);
        // Chooses a code certain to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000". No submit tap follows; entering the whole code is expected
        // to start the check.
        codeInput(sms).setText(code.equals("000000") ? "111111" : "000000");
        waitFor("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(AppCacheManager.getInstance().isLogin());

        codeInput(sms).setText(code);
        waitFor("Main", () -> shadowOf(sms).peekNextStartedActivity() != null);
        follow(sms, MainActivity.class);
        assertTrue(AppCacheManager.getInstance().isLogin());
    }

    /** Login asked for by the login tip returns to the screen that asked, also through a skipped profile. */
    @Test
    public void loginFromTheTipReturnsToTheScreenThatAskedForIt() {
        MainActivity main = guestMain();
        // As a guest, the social tab raises the login tip dialog instead of switching page.
        main.findViewById(R.id.navigation_social).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_confirm).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        SmsCheckActivity sms = typeLogin(login, freshPhone());
        PersonSettingActivity setting = follow(sms, PersonSettingActivity.class);
        setting.findViewById(R.id.tv_skip).performClick();
        // Results go back innermost first: from the profile to the SMS screen, then from the SMS
        // screen to login.
        returnResult(setting, sms);
        returnResult(sms, login);
        assertTrue(login.isFinishing());
        // Nothing is started at app level, so the user stays on the existing Main rather than a
        // newly opened one.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        main.findViewById(R.id.navigation_social).performClick();
        // Now logged in, the same tab switches the pager to page 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** Hands the result of a finished screen to the one that started it for a result. */
    static void returnResult(Activity finished, Activity starter) {
        // The finished screen must be finishing with RESULT_OK, so a missing or cancelled result
        // fails the test here.
        assertTrue(finished.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(finished).getResultCode());
        // Pops the starter's oldest pending for-result request and delivers the finished screen's
        // code and data to it, as the platform would on return.
        Intent request = shadowOf(starter).getNextStartedActivityForResult().intent;
        shadowOf(starter).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }
}
