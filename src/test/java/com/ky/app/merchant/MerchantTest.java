package com.ky.app.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.module_login.splash.SplashActivity;
import com.ky.app.ui.activity.module_login.splashad.SplashAdActivity;
import com.peldevo.base_common.download.DownloadIntentService;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.utils.MMKVUtils;

import org.junit.After;
import org.robolectric.shadows.ShadowActivity;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import stubserver.Store;

/** The merchant side, reached as the app reaches it: merchant mode, then the merchant login screen. */
public abstract class MerchantTest extends AppTest {
    /** The seed merchants' password (stubs/server/data/merchants.json). */
    protected static final String SEED_PASSWORD = "123456";

    /** The login is process-wide state: later tests in this JVM start logged out. */
    @After
    public void logOut() {
        AppCacheManager.getInstance().appLogout();
    }

    /**
     * Starts the app in merchant mode from the launcher with nobody logged in, as after a switch
     * to the merchant side (a login left by an earlier test in this JVM is dropped first).
     */
    protected static BLoginActivity openMerchantLogin() {
        agreedStart();
        AppCacheManager.getInstance().appLogout();
        MMKVUtils.encode("appCurrVersion", false);
        SplashActivity splash = launch(SplashActivity.class);
        waitFor("the splash to load", () -> shadowOf(app()).peekNextStartedService() != null
                || shadowOf(splash).peekNextStartedActivity() != null);
        if (shadowOf(app()).peekNextStartedService() != null) {
            runStartedService(DownloadIntentService.class);
        }
        waitFor("the splash to move on", () -> shadowOf(splash).peekNextStartedActivity() != null);
        if (!SplashAdActivity.class.getName().equals(shadowOf(splash).peekNextStartedActivity().getComponent().getClassName())) {
            return follow(splash, BLoginActivity.class);
        }
        SplashAdActivity ad = follow(splash, SplashAdActivity.class);
        ad.findViewById(R.id.tv_num).performClick();
        return follow(ad, BLoginActivity.class);
    }

    /** Logs in through the merchant login screen and opens the merchant shell it starts. */
    protected static BMainActivity loginAs(String mobile) {
        BLoginActivity login = openMerchantLogin();
        type(login, R.id.et_regMob, mobile);
        type(login, R.id.et_pwd, SEED_PASSWORD);
        login.findViewById(R.id.iv_checkbox).performClick();
        login.findViewById(R.id.tv_login).performClick();
        BMainActivity main = next(login, BMainActivity.class);
        waitFor("the shop info", () -> texts(main).contains(shopOf(mobile).shopName));
        return main;
    }

    /**
     * Waits until the screen starts the given one and opens it. Other screens started meanwhile
     * are passed over: a request left over from an earlier test in this JVM may still answer 401
     * and open a login screen.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && !cls.getName().equals(next.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivity();
            }
            return next != null && cls.getName().equals(next.getComponent().getClassName());
        });
        return follow(from, cls);
    }

    /** Waits until the screen starts the given one for a result, and returns that request. */
    protected static Intent startedForResult(Activity from, Class<? extends Activity> cls) {
        Intent[] request = new Intent[1];
        waitFor(cls.getSimpleName(), () -> {
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next != null && cls.getName().equals(next.intent.getComponent().getClassName())) {
                request[0] = next.intent;
            }
            return request[0] != null;
        });
        return request[0];
    }

    /** Fails when the screen has started the given one (other screens may have been started). */
    protected static void assertNotStarted(Activity from, Class<? extends Activity> cls) {
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next != null && cls.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(cls.getSimpleName() + " was started");
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * A consumer's paid order at the shop, made the days ago given (billing answers unpaid, so it
     * is marked paid here); verified then too when verified is true.
     */
    protected static Store.Order paidOrder(String shopId, String nickName, int daysAgo, String payAmt, boolean verified) {
        Store store = server.store();
        synchronized (store) {
            Store.User user = new Store.User();
            user.userId = "m" + store.nextId++;
            user.areaCode = "852";
            user.mobile = "69" + user.userId.substring(1);
            user.nickName = nickName;
            user.createTime = at(daysAgo);
            store.users.add(user);
            Store.Service service = null;
            for (Store.Service candidate : store.services) {
                if (candidate.shopId.equals(shopId) && service == null) {
                    service = candidate;
                }
            }
            Store.Order order = new Store.Order();
            order.ordId = "J" + store.nextId++;
            order.userId = user.userId;
            order.shopId = shopId;
            order.servId = service.servId;
            order.priceType = "1";
            order.proNum = 1;
            order.unitPrice = order.ordAmt = order.payAmt = payAmt;
            order.itemAmt = order.disCountAmt = "0.00";
            order.createTime = order.payTime = order.payEffTime = at(daysAgo);
            order.payChlId = "1";
            order.verifyCode = String.valueOf(store.nextId++) + "0000";
            order.status = verified ? "2" : "1";
            order.verifyTime = verified ? order.createTime : "";
            store.orders.add(order);
            return order;
        }
    }

    private static String at(int daysAgo) {
        return LocalDateTime.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    protected static Store.Merchant merchant(String mobile) {
        for (Store.Merchant merchant : server.store().merchants) {
            if (merchant.mobile.equals(mobile)) {
                return merchant;
            }
        }
        throw new AssertionError("no seed merchant " + mobile);
    }

    protected static Store.Shop shopOf(String mobile) {
        return server.store().shop(merchant(mobile).shopId);
    }

    /** Waits for the toast, whether made with its text or with a view of its own. */
    protected static void assertToast(String expected) {
        waitFor("toast " + expected, () -> expected.equals(lastToast()));
    }

    /** The hash the server keeps of a password. */
    protected static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
