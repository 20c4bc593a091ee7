/*
 * Drives the order list against the stub server. Orders are placed through the API and moved to
 * paid or used in the store. The tests check the order and labels of the rows, the detail of a
 * paid and an unpaid order, and the buttons each state shows together with the screens and dialogs
 * they open. allOrders picks the "all orders" page out of the order tabs. buttons reports which
 * action buttons a row shows, as a list in a fixed order.
 */
package com.ky.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_home.paytypeconfirm.PayTypeConfirmActivity;
import com.ky.app.ui.activity.module_order.fragment.orderlist.OrderListFragment;
import com.ky.app.ui.activity.module_order.orderdetail.OrderDetailActivity;
import com.ky.app.ui.activity.module_order.orderlistmain.OrderListMainActivity;
import com.ky.app.ui.activity.module_order.remark.RemarkActivity;
import com.ky.app.ui.fragment.order.OrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.Store;

public class OrderListTest extends OrderAppTest {

    /** The Order tab lists the orders; detail shows the pay countdown, or the verify code and its QR. */
    @Test
    public void orderTabListsOrdersAndDetailShowsCountdownOrVerifyCode() {
        logIn("51180001");
        String unpaid = placeOrder("1031");
        // The second order is moved to paid in the store, so the list holds one order to pay and
        // one paid order.
        Store.Order paid = markPaid(placeOrder("1011"));
        MainActivity main = launch(MainActivity.class);
        OrderFragment orders = fragment(main.getSupportFragmentManager().getFragments(), OrderFragment.class);
        // A person takes longer to reach the tab than its order kinds take to load.
        waitFor("the order kinds", () -> ((TabLayout) orders.getView().findViewById(R.id.tab_layout)).getTabCount() == 5);
        // The Order tab is opened only after its five tabs have loaded.
        main.findViewById(R.id.navigation_social).performClick();
        RecyclerView list = allOrders(orders);
        waitFor("both orders", () -> list.getAdapter().getItemCount() == 2);
        // The paid order, placed second, is expected at row 0 with the "to use" label. The unpaid
        // one is at row 1 with the "to pay" label.
        assertTrue(texts(row(list, 0)).contains("待使用"));
        assertTrue(texts(row(list, 1)).contains("待付款"));

        tapRow(list, 0);
        OrderDetailActivity used = next(main, OrderDetailActivity.class);
        // The detail of the paid order shows the verify code the store holds for it.
        waitFor("the verify code", () -> text(used, R.id.tv_verifyCode).equals(paid.verifyCode));
        BitmapDrawable qr = (BitmapDrawable) ((ImageView) used.findViewById(R.id.iv_qrCodeStr)).getDrawable();
        // The QR code of the verify code is drawn as a bitmap 240 pixels wide.
        assertEquals(240, qr.getBitmap().getWidth());

        // The list lives on Main, so rows can still be tapped there after the first detail screen
        // was opened.
        tapRow(list, 1);
        OrderDetailActivity toPay = next(main, OrderDetailActivity.class);
        assertEquals(unpaid, toPay.getIntent().getStringExtra("ordId"));
        // The countdown text must hold a time from 14:00 to 15:59 with any non-digit text around
        // it, as a freshly placed unpaid order shows.
        waitFor("the countdown", () -> text(toPay, R.id.tv_cancelTime).matches("\\D*1[45]:\\d\\d\\D*"));
        assertEquals(View.VISIBLE, toPay.findViewById(R.id.tv_pay_btn).getVisibility());
    }

    /** Each state shows its own buttons; pay opens the pay-type screen; cancel and delete go through their dialogs. */
    @Test
    public void eachOrderStateShowsItsButtonsAndCancelThenDeleteFollowThem() {
        logIn("51180002");
        String unpaid = placeOrder("1031");
        markPaid(placeOrder("1031"));
        // The three orders are unpaid, paid and used. They are expected to be listed newest first,
        // so rows 0, 1 and 2 are used, paid and unpaid.
        String used = markUsed(placeOrder("1031")).ordId;
        OrderListMainActivity screen = launch(OrderListMainActivity.class);
        RecyclerView list = allOrders(fragment(screen.getSupportFragmentManager().getFragments(), OrderFragment.class));
        waitFor("the orders", () -> list.getAdapter().getItemCount() == 3);
        // A used order offers review and delete, a paid order offers only use, and an unpaid order
        // offers pay and cancel.
        assertEquals(Arrays.asList(R.id.tv_goRemarkBtn, R.id.tv_delOrderBtn), buttons(row(list, 0)));
        assertEquals(Arrays.asList(R.id.tv_goUseBtn), buttons(row(list, 1)));
        assertEquals(Arrays.asList(R.id.tv_goPayBtn, R.id.tv_celBtn), buttons(row(list, 2)));

        row(list, 0).findViewById(R.id.tv_goRemarkBtn).performClick();
        assertEquals(used, next(screen, RemarkActivity.class).getIntent().getStringExtra("ordId"));
        row(list, 2).findViewById(R.id.tv_goPayBtn).performClick();
        assertEquals(unpaid, next(screen, PayTypeConfirmActivity.class).getIntent().getStringExtra("ordId"));

        row(list, 2).findViewById(R.id.tv_celBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // After the cancel is confirmed, the row keeps its place and shows only the delete button.
        waitFor("the cancelled order", () -> buttons(row(list, 2)).equals(Arrays.asList(R.id.tv_delOrderBtn)));
        // Status "3" is the cancelled state stored by the server.
        assertEquals("3", server.store().order(unpaid).status);
        row(list, 2).findViewById(R.id.tv_delOrderBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the list without it", () -> list.getAdapter().getItemCount() == 2);
        // Deleting keeps the order in the store and sets its userDeleted flag, and the list drops
        // the row.
        assertTrue(server.store().order(unpaid).userDeleted);
    }

    /** The list of the first tab, "all orders". */
    private static RecyclerView allOrders(OrderFragment orders) {
        // The wait first ensures that some order page has a view. The page chosen after it is the
        // one whose "qryOrdType" argument is "0".
        waitFor("the order tabs", () -> orders.getChildFragmentManager().getFragments().stream().anyMatch(p -> p instanceof OrderListFragment && p.getView() != null));
        OrderListFragment all = (OrderListFragment) orders.getChildFragmentManager().getFragments().stream()
                .filter(p -> p instanceof OrderListFragment && "0".equals(p.getArguments().getString("qryOrdType"))).findFirst().get();
        return all.getView().findViewById(R.id.rv);
    }

    /** The action buttons a row shows, in layout order of the checks. */
    private static List<Integer> buttons(View row) {
        // The ids are checked in this fixed order, so the lists compared in the tests follow it
        // and not the screen order.
        return Arrays.asList(R.id.tv_goPayBtn, R.id.tv_celBtn, R.id.tv_goUseBtn, R.id.tv_goRemarkBtn, R.id.tv_delOrderBtn).stream()
                .filter(id -> row.findViewById(id).getVisibility() == View.VISIBLE).collect(Collectors.toList());
    }
}
