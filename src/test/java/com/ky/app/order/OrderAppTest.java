package com.ky.app.order;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.app.AppTest;
import com.ky.app.ui.activity.module_login.login.LoginActivity;
import com.ky.app.ui.activity.module_login.smscheck.SmsCheckActivity;
import com.peldevo.base_common.AppCacheManager;


import java.util.List;

import stubserver.Store;

/** Shared steps of the order jobs: logging in through the app, set-up of orders, tapping rows and sheets. */
abstract class OrderAppTest extends AppTest {

    /** Logs in through LoginActivity and SmsCheckActivity with the code the server sent; returns the user id. */
    static String logIn(String phone) {
        agreedStart();
        typeLogin(launch(LoginActivity.class), phone);
        waitFor("the login", () -> AppCacheManager.getInstance().isLogin());
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the screens the login opened are not part of these jobs
        }
        return AppCacheManager.getInstance().getLoginInfo().userId;
    }

    /** Set-up: a group-buy order of one placed through the app's own API client; returns its id. */
    static String placeOrder(String servId) {
        return call(api().addOrder(params("servId", servId, "priceType", "1", "proNum", "1"))).ordId;
    }


    /** Set-up: billing answers unpaid, so only test code marks an order paid (status 1). */
    static Store.Order markPaid(String ordId) {
        synchronized (server.store()) {
            Store.Order order = server.store().order(ordId);
            order.status = "1";
            order.payTime = order.createTime;
            return order;
        }
    }

    /** Set-up: the order used at the shop (status 2), as the merchant's verification leaves it. */
    static Store.Order markUsed(String ordId) {
        synchronized (server.store()) {
            Store.Order order = markPaid(ordId);
            order.status = "2";
            order.verifyTime = order.createTime;
            return order;
        }
    }

    /** Waits for the app to open a screen of the given class, then opens it as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(expected.getSimpleName(), () -> {
            Intent started = shadowOf(app()).peekNextStartedActivity();
            return started != null && expected.getName().equals(started.getComponent().getClassName());
        });
        return follow(from, expected);
    }

    /** Taps the row at a position of a list, once the list has laid it out. */
    static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        idle();
    }

    /** The view of a row of a list, scrolled to and laid out. */
    static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            if (list.getAdapter() == null || list.getAdapter().getItemCount() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The content of the sheet or dialog fragment shown under a tag. */
    static View sheet(FragmentActivity activity, String tag) {
        return sheet(activity.getSupportFragmentManager(), tag);
    }

    static View sheet(FragmentManager manager, String tag) {
        waitFor(tag, () -> manager.findFragmentByTag(tag) != null && ((DialogFragment) manager.findFragmentByTag(tag)).getView() != null);
        return ((DialogFragment) manager.findFragmentByTag(tag)).getView();
    }

    /** The text of the latest toast, whether shown as plain text or in its own view. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(List<Fragment> fragments, Class<T> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }
}
