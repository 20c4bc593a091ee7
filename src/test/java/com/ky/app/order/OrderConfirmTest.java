/*
 * Drives the order confirm screen against the stub server, checking the price it shows at each
 * step and the order that the server finally stores. The first test claims a shop coupon, then
 * goes from the shop through the project to the confirm screen and changes the price type, count,
 * add-on, coupon and slot. It then checks every field of the order on the server. The second test
 * gives the user a platform coupon worth more than the price and checks three things: that paying
 * without a slot only opens the slot picker, that switching the price type drops the coupon, and
 * that a zero amount asks for confirmation and then shows the pay result. takeFirstCoupon and
 * giveVoucher are shared set-up steps.
 */
package com.ky.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ky.app.R;
import com.ky.app.bean.QryServTimeListBean;
import com.ky.app.ui.activity.module_home.orderconfirm.OrderConfirmActivity;
import com.ky.app.ui.activity.module_home.payresult.PayResultActivity;
import com.ky.app.ui.activity.module_home.paytypeconfirm.PayTypeConfirmActivity;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Store;

public class OrderConfirmTest extends OrderAppTest {

    /** Store → project → buy; booking price, two persons, an add-on, the shop coupon, a slot; order placed. */
    @Test
    public void bookingOrderWithAddOnCouponAndSlotIsPlaced() {
        String userId = logIn("51160001");
        // The shop id is passed as the "shopId" extra, as StoreDetailActivity reads it.
        StoreDetailActivity store = launch(StoreDetailActivity.class,
                new Intent(app(), StoreDetailActivity.class).putExtra("shopId", "103"));
        waitFor("the shop", () -> text(store, R.id.tv_shopName).length() > 0);
        store.findViewById(R.id.ll_coupon).performClick();
        // The get button on the first row of the coupon sheet claims that coupon. The wait then
        // looks for a user voucher of this user in the store.
        row(sheet(store, "CouponSheetDialogFragment").findViewById(R.id.rv), 0).findViewById(R.id.tv_get).performClick();
        waitFor("the claimed coupon", () -> server.store().userVouchers.stream().anyMatch(v -> v.userId.equals(userId)));

        // Row 0 of the project list is the project whose prices the waits below expect.
        tapRow(store.findViewById(R.id.rv_project_list), 0);
        ProjectDetailActivity project = follow(store, ProjectDetailActivity.class);
        project.findViewById(R.id.tv_buy).performClick();
        OrderConfirmActivity confirm = follow(project, OrderConfirmActivity.class);
        waitFor("the prices", () -> text(confirm, R.id.tv_realPrice).length() > 0);

        confirm.findViewById(R.id.ll_bookPrice).performClick();
        // The booking price for one person is 178.
        waitFor("the booking price", () -> text(confirm, R.id.tv_realPrice).contains("178"));
        confirm.findViewById(R.id.iv_add).performClick();
        // The add button raises the count to two: 178 × 2 = 356.
        waitFor("the price of two", () -> text(confirm, R.id.tv_realPrice).contains("356"));
        tapRow(confirm.findViewById(R.id.rv_itemList), 1);
        // Row 1 of the add-on list adds 30: 356 + 30 = 386.
        waitFor("the price with the add-on", () -> text(confirm, R.id.tv_realPrice).contains("386"));

        // The discount line shows the "has voucher" string only once the usable coupons have
        // loaded.
        waitFor("usable coupons", () -> text(confirm, R.id.tv_disCountAmt).equals(confirm.getString(R.string.order_confirm_has_vouch)));
        takeFirstCoupon(confirm);
        // 85% of 386.00
        waitFor("the discounted price", () -> text(confirm, R.id.tv_realPrice).contains("328.1"));

        confirm.findViewById(R.id.ll_book_time).performClick();
        View slots = sheet(confirm, "SelectTimeSheetDialogFragment");
        tapRow(slots.findViewById(R.id.rv_day), 1);
        RecyclerView times = slots.findViewById(R.id.rv);
        // The non-empty check is needed because allMatch is true for an empty list, which would
        // pass before the next day's slots have loaded.
        waitFor("the next day's slots", () -> !slotList(times).isEmpty() && slotList(times).stream().allMatch(t -> "1".equals(t.canBookFlag)));
        tapRow(times, 0);
        slots.findViewById(R.id.tv_confirm).performClick();
        waitFor("the chosen slot", () -> text(confirm, R.id.tv_book_time).length() > 0);
        ((EditText) confirm.findViewById(R.id.et_remark)).setText("靠窗");
        confirm.findViewById(R.id.tv_pay).performClick();

        // Paying opens the pay-type screen. By then the order exists, so it is looked up by user
        // id and its id must match the intent extra.
        PayTypeConfirmActivity pay = next(confirm, PayTypeConfirmActivity.class);
        Store.Order order = server.store().orders.stream().filter(o -> o.userId.equals(userId)).findFirst().get();
        assertEquals(order.ordId, pay.getIntent().getStringExtra("ordId"));
        // Price type "2" is the booking price chosen above, and proNum is the count of two.
        assertEquals("2", order.priceType);
        assertEquals(2, order.proNum);
        // The server stores the discounted amount with two decimals, 328.10.
        assertEquals("328.10", order.payAmt);
        assertEquals("靠窗", order.remark);
        // The shown time is the stored bookDate and dayTime joined by two spaces.
        assertTrue(text(confirm, R.id.tv_book_time).contains(order.bookDate + "  " + order.dayTime));
        // Placing the order sets the claimed shop coupon to status "1".
        assertEquals("1", server.store().userVoucher(order.userVoucId).status);
    }

    /** Booking without a slot opens the slot picker instead of ordering; a type switch drops the coupon; a zero amount asks first, then goes straight to the result. */
    @Test
    public void bookingNeedsASlotAndAFreeOrderAsksFirst() {
        String userId = logIn("51160002");
        // The 500 coupon is more than both prices, so taking it brings the amount to 0.00.
        giveVoucher(userId, "500");
        OrderConfirmActivity confirm = launch(OrderConfirmActivity.class, new Intent(app(), OrderConfirmActivity.class)
                .putExtra("shopId", "103").putExtra("servId", "1031").putExtra("priceType", "2"));
        waitFor("the booking price", () -> text(confirm, R.id.tv_realPrice).contains("178"));
        confirm.findViewById(R.id.tv_pay).performClick();
        // Paying a booking with no slot chosen opens the slot sheet. Closing it with back leaves
        // no order in the store for this user.
        sheet(confirm, "SelectTimeSheetDialogFragment").findViewById(R.id.iv_back).performClick();
        assertFalse(server.store().orders.stream().anyMatch(o -> o.userId.equals(userId)));

        confirm.findViewById(R.id.ll_grpPrice).performClick();
        // The group-buy price of this service is 168.
        waitFor("the group-buy price", () -> text(confirm, R.id.tv_realPrice).contains("168"));
        takeFirstCoupon(confirm);
        waitFor("the free price", () -> text(confirm, R.id.tv_realPrice).contains("0.00"));
        // Switching the type drops the chosen coupon, so the price shown is the one without it.
        confirm.findViewById(R.id.ll_bookPrice).performClick();
        waitFor("the booking price without the coupon", () -> text(confirm, R.id.tv_realPrice).contains("178"));
        confirm.findViewById(R.id.ll_grpPrice).performClick();
        waitFor("the group-buy price again", () -> text(confirm, R.id.tv_realPrice).contains("168"));
        takeFirstCoupon(confirm);
        waitFor("the free price again", () -> text(confirm, R.id.tv_realPrice).contains("0.00"));
        confirm.findViewById(R.id.tv_pay).performClick();
        // At a zero amount, paying first shows a dialog. Its confirm goes straight to
        // PayResultActivity without the pay-type screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        PayResultActivity result = next(confirm, PayResultActivity.class);
        waitFor("the pay result", () -> text(result, R.id.tv_payMsg).equals("支付成功"));
        // The free order is stored as paid, status "1".
        assertEquals("1", server.store().order(result.getIntent().getStringExtra("ordId")).status);
    }

    /** Opens the coupon sheet and takes its first coupon. */
    private static void takeFirstCoupon(OrderConfirmActivity confirm) {
        // Opens the coupon list sheet, taps its first row and confirms, so the first usable coupon
        // is the one applied.
        confirm.findViewById(R.id.ll_vouchList).performClick();
        View coupons = sheet(confirm, "VouchListSheetDialogFragment");
        tapRow(coupons.findViewById(R.id.rv), 0);
        coupons.findViewById(R.id.tv_confirm).performClick();
    }

    /** Set-up: a platform coupon worth the given amount, already claimed by the user. */
    private static void giveVoucher(String userId, String amount) {
        // Holds the store's lock while adding, as markPaid and markUsed do in OrderAppTest.
        synchronized (server.store()) {
            Store.Voucher voucher = new Store.Voucher();
            // The voucher id is derived from the user id, and the user voucher reuses it, so the
            // two records can be matched by that id.
            voucher.voucId = "free" + userId;
            voucher.vouchName = "免单券";
            voucher.vouchType = "1";
            voucher.vouchUseType = "1";
            voucher.vouchPrice = amount;
            // With a minimum of 0 the coupon applies to any amount, and the validity window is
            // wide enough to cover the test run.
            voucher.minAmt = "0";
            voucher.effBeginTime = "2024-01-01 00:00:00";
            voucher.effEndTime = "2099-12-31 23:59:59";
            server.store().vouchers.add(voucher);
            Store.UserVoucher claimed = new Store.UserVoucher();
            claimed.userVoucId = voucher.voucId;
            claimed.userId = userId;
            claimed.voucId = voucher.voucId;
            server.store().userVouchers.add(claimed);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<QryServTimeListBean.TimeListBean> slotList(RecyclerView times) {
        // The slot list is read from the adapter's data instead of its views. The unchecked cast
        // assumes the list uses a BaseQuickAdapter of time slots.
        return ((BaseQuickAdapter<QryServTimeListBean.TimeListBean, ?>) times.getAdapter()).getData();
    }
}
