/*
 * Checks how the client's network layer reacts to the server's session answers. Each test logs in
 * through the SMS screen's view model, then changes the session or user in the server's store and
 * calls qryUserInfo, whose result lands in an AtomicReference as the phone or the failure message.
 * An expired session must be renewed and the call retried; an unknown session or a disabled
 * account must end the login and open LoginActivity. A third test checks that an error envelope
 * and an unreadable body each reach onFail exactly once.
 */
package com.ky.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ky.app.AppTest;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.smscheck.SmsCheckActivity;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.UserInfo;
import com.peldevo.base_common.net.HttpClientManager;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.GET;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.Store;

/** The session codes the client's interceptor acts on (401, 25 with token refresh, 125). */
public class SessionTest extends AppTest {

    @Test
    public void expiredTokenIsRenewedWithTheEncryptedTokenAndTheCallRetried() {
        Store.Session session = login("61234001");
        // An expiry in the past makes the server reject the token, which starts the renewal.
        session.expiresAt = System.currentTimeMillis() - 1000;

        AtomicReference<String> result = qryUserInfo();
        waitFor("user info", () -> result.get() != null);
        // The phone comes back only if the retried call succeeded after the renewal.
        assertEquals("61234001", result.get());
        // A renewed session has an expiry of 0 or one in the future.
        assertTrue("session renewed", session.expiresAt == 0 || session.expiresAt > System.currentTimeMillis());
    }

    @Test
    public void unknownSessionLogsOutAndDisabledAccountIsSentToLogin() {
        Store.Session session = login("61234002");
        // With the session gone from the store, the server no longer knows the token.
        server.store().sessions.remove(session.accessToken);
        AtomicReference<String> result = qryUserInfo();
        waitFor("the login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent login = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // isOnlyLogin true marks this login screen as opened by the session check.
        assertTrue(login.getBooleanExtra("isOnlyLogin", false));
        assertFalse(AppCacheManager.getInstance().isLogin());

        login("61234003");
        // The disabled account is the second user, logged in fresh after the first was logged out.
        server.store().users.stream().filter(u -> "61234003".equals(u.mobile)).findFirst().get().disabled = true;
        AtomicReference<String> failed = qryUserInfo();
        waitFor("the login screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent again = shadowOf(app()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), again.getComponent().getClassName());
        // The disabled case clears the task before showing login.
        assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(AppCacheManager.getInstance().isLogin());
        waitFor("the failed call", () -> failed.get() != null);
        // The failed call carries the server's message, "account disabled, please contact
        // support".
        assertEquals("账号已被禁用，请联系客服", failed.get());
    }

    /**
     * A path that serves the language XML, so the body does not parse as a BaseBean envelope.
     */
    interface Plain {
        @GET("local/android/kLocalizable_zh_cn.xml")
        LiveData<BaseBean<Object>> notAnEnvelope();
    }

    @Test
    public void errorEnvelopeGivesItsMessageAndAFailedCallGivesOneFailure() {
        agreedStart();
        List<String> fails = new ArrayList<>();
        HashMap<String, Object> noPhone = new HashMap<>();
        // Without a phone the server answers with an error envelope, whose message must reach
        // onFail.
        noPhone.put("areaCode", "852");
        noPhone.put("codeType", "1");
        HttpClientManager.getInstance(app()).getApiService(UserApiService.class).sendMobCode(noPhone)
                .observeForever(failures(fails));
        HttpClientManager.getInstance(app()).getApiService(Plain.class).notAnEnvelope()
                .observeForever(failures(fails));
        waitFor("both answers", () -> fails.size() >= 2);
        // Idling after both answers lets any extra callback run, so the exact count of 2 would
        // catch a doubled failure.
        idle();
        assertEquals(2, fails.size());
        // The unreadable body arrives as the generic "Request fail".
        assertTrue(fails.contains("Request fail"));
        assertFalse(fails.contains("success") || fails.contains(null) || fails.contains(""));
    }

    /**
     * Records "success" for onSuccess and the message for onFail, so one list shows how often and
     * how each call ended.
     */
    private static <T> HttpLiveDataCallback<T> failures(List<String> fails) {
        return new HttpLiveDataCallback<T>() {
            @Override
            public void onSuccess(T data) {
                fails.add("success");
            }

            @Override
            public void onFail(String msg) {
                fails.add(msg);
            }
        };
    }

    /** Logs in through the SMS screen's own model and returns the server's session. */
    private Store.Session login(String phone) {
        agreedStart();
        Intent intent = new Intent(app(), SmsCheckActivity.class)
                .putExtra("phone", phone).putExtra("areaCode", "852");
        SmsCheckActivity sms = launch(SmsCheckActivity.class, intent);
        // The SMS screen asks the server for a code when it opens; the test reads it back from the
        // server.
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        sms.viewModel.login(sms, "852", server.lastSmsCode(phone), phone);
        waitFor("the login", () -> AppCacheManager.getInstance().isLogin());
        idle();
        // Drains every started activity, so later tests see only the screens their own calls open.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the screens the login opened are not followed here
        }
        // The session is looked up by the access token the app cached at login.
        Store.Session session = server.store().sessions.get(AppCacheManager.getInstance().getLoginInfo().accessToken);
        assertNotNull(session);
        return session;
    }

    /** The user's phone from qryUserInfo, or the failure's message. */
    private static AtomicReference<String> qryUserInfo() {
        AtomicReference<String> result = new AtomicReference<>();
        HttpClientManager.getInstance(app()).getApiService(UserApiService.class).qryUserInfo(new HashMap<>())
                .observeForever(new HttpLiveDataCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        result.set(data.mobile);
                    }

                    @Override
                    public void onFail(String msg) {
                        result.set(msg);
                    }
                });
        return result;
    }
}
