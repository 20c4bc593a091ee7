package com.ky.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.smscheck.SmsCheckActivity;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.net.BaseBean;
import com.peldevo.base_common.net.HttpClientManager;
import com.peldevo.base_common.net.RetrofitClient;
import com.peldevo.base_common.utils.LanguageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import stubserver.StubServer;

/**
 * Runs the app as the host would: the real App from the manifest, screens launched from the
 * intents the app sends, against the stand-in server, which is pointed at through the app's
 * "app.server" setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0, Files.createTempDirectory("stub-state"));
            System.setProperty("app.server", server.baseUrl());
        }
    }

    /**
     * Each test starts as a fresh install: the app's singletons outlive a test here, where on a
     * device they end with the process.
     */
    @Before
    public void freshInstall() throws Exception {
        Utils.init(app());
        SPUtils.getInstance().clear(true);
        HttpClientManager.getInstance(app()).clearRequestCache();
        for (String field : new String[]{"mLoginInfo", "mUserInfo"}) {
            Field f = AppCacheManager.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(AppCacheManager.getInstance(), null);
        }
        LanguageUtils.getInstance().stringMap.clear();
        // The picture library ignores a tap within 600 ms of the last one it remembers; the clock
        // starts again with each test.
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, Long.MIN_VALUE / 2);
    }

    protected static final List<ActivityController<?>> launched = new ArrayList<>();

    /** The screens a test opened, and its calls still under way, end with it, as with the process. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            try {
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            } catch (RuntimeException e) {
                // a screen that can't close cleanly no longer matters once the test is over
            }
        }
        launched.clear();
        try {
            Field client = RetrofitClient.class.getDeclaredField("okHttpClient");
            client.setAccessible(true);
            ((OkHttpClient) client.get(HttpClientManager.getInstance(app()).getClient())).dispatcher().cancelAll();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The state after the privacy agreement was accepted: the process starts again with it. */
    protected static void agreedStart() {
        MMKV.initialize(app());
        MMKV.defaultMMKV().encode("agress2privacyprotocol", true);
        app().onCreate();
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        launched.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the screen the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        assertTrue("no screen was started from " + from, next != null);
        assertTrue("started " + next.getComponent(), expected.getName().equals(next.getComponent().getClassName()));
        return launch(expected, next);
    }

    /** Runs the next service the app started, as the system would, on this thread. */
    protected static void runStartedService(Class<? extends android.app.IntentService> cls) {
        waitFor("a started service", () -> shadowOf(app()).peekNextStartedService() != null);
        Intent intent = shadowOf(app()).getNextStartedService();
        ServiceController<? extends android.app.IntentService> controller = Robolectric.buildService(cls, intent).create();
        try {
            java.lang.reflect.Method handle = android.app.IntentService.class.getDeclaredMethod("onHandleIntent", Intent.class);
            handle.setAccessible(true);
            handle.invoke(controller.get(), intent);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Types the phone on the login screen, agrees, and types the SMS code the server sent; returns
     * the SMS screen once the login has moved it on.
     */
    protected static SmsCheckActivity typeLogin(LoginActivity login, String phone) {
        TextView areaCode = login.findViewById(R.id.tv_mob_area_code);
        waitFor("area codes", () -> areaCode.getText().toString().startsWith("+"));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.iv_checkbox).performClick();
        login.findViewById(R.id.tv_login).performClick();
        SmsCheckActivity sms = follow(login, SmsCheckActivity.class);
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        find(sms.findViewById(R.id.passLayout), EditText.class).setText(server.lastSmsCode(phone));
        waitFor("the login", () -> shadowOf(sms).peekNextStartedActivity() != null || sms.isFinishing());
        return sms;
    }

    /** Runs one call of the app's own API client as set-up and returns its data. */
    protected static <T> T call(LiveData<BaseBean<T>> reply) {
        AtomicReference<BaseBean<T>> result = new AtomicReference<>();
        reply.observeForever(result::set);
        waitFor("the reply", () -> result.get() != null);
        assertTrue(result.get().getMsg(), result.get().isSuccess());
        return result.get().getData();
    }

    protected static UserApiService api() {
        return HttpClientManager.getInstance(app()).getApiService(UserApiService.class);
    }

    protected static Map<String, Object> params(String... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run, its clock keeping pace with real time, and network replies
     * arrive, until the condition holds.
     */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The first view of the given type under root, root included. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast, also when it was shown with a view of its own. */
    protected static String lastToast() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() || toast.getView() == null ? text : texts(toast.getView()).trim();
    }

    /** All visible texts under a view, joined by newlines. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
