package com.ky.app.browse;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.personsetting.PersonSettingActivity;
import com.ky.app.ui.activity.module_login.smscheck.SmsCheckActivity;
import com.ky.app.ui.fragment.home.HomeFragment;
import com.peldevo.base_common.AppCacheManager;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import stubserver.Store;

/** What the consumer browsing tests share: the home tab, lists, screen results and login. */
abstract class BrowseTest extends AppTest {
    private static int phones = ThreadLocalRandom.current().nextInt(100_000);

    /** A guest opens the app (privacy agreed) and its home tab shows ranked shops. */
    static MainActivity home() {
        agreedStart();
        if (AppCacheManager.getInstance().isLogin()) {
            AppCacheManager.getInstance().appLogout();
        }
        MainActivity main = launch(MainActivity.class);
        RecyclerView shops = homeView(main).findViewById(R.id.rv_area_top);
        waitFor("the home page", () -> rows(shops) > 1);
        return main;
    }

    static View homeView(MainActivity main) {
        return fragmentView(main, HomeFragment.class);
    }

    /** The view of the screen's fragment of that type, once it has one. */
    static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        View[] found = new View[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && !fragment.isRemoving() && fragment.getView() != null) {
                    found[0] = fragment.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The row, scrolled into view. */
    static View row(RecyclerView list, int position) {
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.scrollToPosition(position);
        }
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** Rows shown, the empty view counting as one. */
    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps the view under the given one that shows exactly that text. */
    static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
        idle();
    }

    /** "850m" or "3.2km" in metres. */
    static double metres(String distance) {
        return distance.endsWith("km") ? Double.parseDouble(distance.replace("km", "")) * 1000
                : Double.parseDouble(distance.replace("m", ""));
    }

    /** Hands the result a finished screen set to the screen that started it for a result. */
    static void deliverResult(Activity parent, Activity child) {
        ShadowActivity.IntentForResult request = shadowOf(parent).getNextStartedActivityForResult();
        shadowOf(parent).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static String newPhone() {
        return "68" + String.format("%06d", ++phones % 1_000_000);
    }

    /** A customer who has used the app before: known to the server, profile filled in. */
    static Store.User returningUser(String phone) {
        Store.User user = new Store.User();
        user.userId = "u" + phone;
        user.areaCode = "852";
        user.mobile = phone;
        user.nickName = "Customer " + phone;
        synchronized (server.store()) {
            server.store().users.add(user);
        }
        return user;
    }

    /** The server's id of the user with that phone. */
    static String userOf(String phone) {
        synchronized (server.store()) {
            return server.store().users.stream().filter(u -> u.mobile.equals(phone)).findFirst().get().userId;
        }
    }

    /** Answers the login prompt of a guest's tap with a new phone; returns the phone. */
    static String loginFromPrompt(Activity from) {
        return loginFromPrompt(from, newPhone());
    }

    /**
     * Answers the login prompt a guest's tap raised on the given screen: "go to login", the phone
     * and its SMS code; a first login skips the profile page. Back on the screen, logged in.
     */
    static String loginFromPrompt(Activity from, String phone) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue("login prompt", prompt != null && prompt.isShowing());
        prompt.findViewById(R.id.tv_confirm).performClick();
        LoginActivity login = follow(from, LoginActivity.class);
        SmsCheckActivity sms = typeLogin(login, phone);
        if (!sms.isFinishing()) {
            PersonSettingActivity profile = follow(sms, PersonSettingActivity.class);
            profile.findViewById(R.id.tv_skip).performClick();
            deliverResult(sms, profile);
        }
        deliverResult(login, sms);
        assertTrue(login.isFinishing());
        return phone;
    }
}
