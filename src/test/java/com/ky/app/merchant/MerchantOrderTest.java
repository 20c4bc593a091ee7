/*
 * Drives the merchant shell through Robolectric to check the order tab's keyword search, paging
 * and period filter, and the custom date-range pickers on both the home dashboard and the order
 * list. Orders are written straight into the stub server's store before login, so the list must
 * reflect them once the tab loads. The tab, wheels, confirm and clickRow helpers from
 * MerchantHomeTest find fragments, picker wheels, dialog confirms and rows.
 * pickEarliestEndAfterAStartAYearAgo drives the start-then-end picker pair that both screens open.
 */
package com.ky.app.merchant;

import static com.ky.app.merchant.MerchantHomeTest.clickRow;
import static com.ky.app.merchant.MerchantHomeTest.confirm;
import static com.ky.app.merchant.MerchantHomeTest.tab;
import static com.ky.app.merchant.MerchantHomeTest.wheels;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ky.app.R;
import com.ky.app.ui.activity.module_business.b_module_order.borderdetail.BOrderDetailActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.module_business.fragment.bhome.BHomeFragment;
import com.ky.app.ui.activity.module_business.fragment.border.BOrderFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubserver.Store;

/** Merchant orders, and the date ranges of the dashboard and the order list. */
public class MerchantOrderTest extends MerchantTest {

    @Test
    public void ordersAreFoundByKeywordPagedWidenedByPeriodAndOpenTheirDetail() {
        // shopOf maps the seed merchant's mobile to its shop, so these orders belong to the
        // account logged in below.
        String shopId = shopOf("61000103").shopId;
        // Eleven matching orders made today are one more than the ten rows the first page holds
        // (checked below), so a second page must load to show them all.
        for (int i = 0; i < 11; i++) {
            paidOrder(shopId, "翻页客人", 0, "88.00", false);
        }
        // This twelfth order is 20 days old, so the first search leaves it out, as the total of 11
        // shows; it counts only once the 30-day period is picked.
        Store.Order old = paidOrder(shopId, "翻页客人", 20, "66.00", true);
        BMainActivity main = loginAs("61000103");
        // navigation_study is the control that brings up the order tab, whose fragment is read on
        // the next line.
        main.findViewById(R.id.navigation_study).performClick();
        View orders = tab(main, BOrderFragment.class).requireView();
        // The tab's own first load answers before the search, as a person sees the list first.
        waitFor("the opening list", () -> !text(orders, R.id.tv_total).isEmpty());
        orders.findViewById(R.id.iv_search).performClick();
        ((EditText) orders.findViewById(R.id.et_keyword)).setText("翻页客人");
        orders.findViewById(R.id.tv_search).performClick();
        RecyclerView list = orders.findViewById(R.id.rv);
        waitFor("the first page", () -> text(orders, R.id.tv_total).contains("11") && list.getAdapter().getItemCount() == 10);
        // Scrolling to the last loaded row makes the list ask for the next page, which raises the
        // adapter count from 10 to 11.
        list.scrollToPosition(9);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);

        orders.findViewById(R.id.tv_time).performClick();
        Dialog periods = ShadowDialog.getLatestDialog();
        // Picks the second entry of the period wheel; the next assert checks its label.
        wheels(periods).get(0).setCurrentItem(1);
        confirm(periods);
        assertEquals("近30日", text(orders, R.id.tv_time));
        LocalDate today = LocalDate.now();
        // LocalDate.toString gives yyyy-MM-dd, so the expected label is the ISO dates one month
        // back and today, joined by two spaces, 至 and two spaces.
        assertEquals(today.minusMonths(1) + "  至  " + today, text(orders, R.id.tv_date));
        waitFor("the month's orders", () -> text(orders, R.id.tv_total).contains("12"));
        list.scrollToPosition(0);
        waitFor("the older order", () -> texts(list).contains(old.ordId));

        clickRow(list, 0);
        BOrderDetailActivity detail = follow(main, BOrderDetailActivity.class);
        View shownDetail = detail.getWindow().getDecorView();
        waitFor("the order detail", () -> !text(shownDetail, R.id.tv_servName).isEmpty());
        // Which order lands on row 0 is not fixed, so its id is cut from the list text: the part
        // after the first "订单号:" up to the next line break, then looked up in the store.
        Store.Order shown = server.store().order(texts(list).split("订单号:")[1].split("\n")[0]);
        assertEquals(server.store().service(shown.servId).servName, text(shownDetail, R.id.tv_servName));
        assertEquals(server.store().shop(shopId).shopName, text(shownDetail, R.id.tv_shopName));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_ordStatus).getVisibility());
    }

    /** A custom range cannot end before it starts; a preset range ends today. */
    @Test
    public void dateRangesEndNoEarlierThanTheyStart() {
        BMainActivity main = loginAs("61000103");
        LocalDate yearAgo = LocalDate.now().minusYears(1);
        main.findViewById(R.id.fl_sel_time).performClick();
        // The end wheels are set to their earliest items, yet the assert below finds the end equal
        // to the start, so the picker does not let the range end before it begins.
        pickEarliestEndAfterAStartAYearAgo();
        // The dashboard shows its two dates separated by CRLF, where the order list uses "  至  ".
        assertEquals(yearAgo + "\r\n" + yearAgo, text(tab(main, BHomeFragment.class).requireView(), R.id.tv_time));

        main.findViewById(R.id.navigation_study).performClick();
        View orders = tab(main, BOrderFragment.class).requireView();
        orders.findViewById(R.id.ll_date).performClick();
        pickEarliestEndAfterAStartAYearAgo();
        assertEquals(yearAgo + "  至  " + yearAgo, text(orders, R.id.tv_date));

        orders.findViewById(R.id.tv_time).performClick();
        // Confirming the preset wheel without moving it keeps its first entry, which the assert
        // shows is seven days back to today.
        confirm(ShadowDialog.getLatestDialog());
        assertEquals(LocalDate.now().minusDays(7) + "  至  " + LocalDate.now(), text(orders, R.id.tv_date));
    }

    /**
     * Throws ClassCastException when the id names a view that is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Start picker: one year back from today; end picker: the first item of every wheel. */
    private static void pickEarliestEndAfterAStartAYearAgo() {
        Dialog start = ShadowDialog.getLatestDialog();
        WheelView year = wheels(start).get(0);
        // Only the year wheel moves, so month and day stay at today's and the start becomes
        // exactly a year ago.
        year.setCurrentItem(year.getCurrentItem() - 1);
        confirm(start);
        // Confirming the start dialog opens the end dialog, which is then the latest one shown.
        Dialog end = ShadowDialog.getLatestDialog();
        // Only the first three wheels are reset; any further wheels keep their values.
        for (WheelView wheel : wheels(end).subList(0, 3)) {
            wheel.setCurrentItem(0);
        }
        confirm(end);
    }
}
