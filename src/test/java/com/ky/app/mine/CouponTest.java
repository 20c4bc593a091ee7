/*
 * Checks that the mine tab's usable-voucher count and the coupon screen's three tabs (usable,
 * used, expired) follow the server. Three vouchers are claimed through the API: voucher 1 stays
 * usable, voucher 2 is spent on an order, and a new store voucher is claimed while valid and then
 * given an end that has passed. The page helper reads each tab's texts through its fragment,
 * returning an empty string until that page is built.
 */
package com.ky.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_mine.coupon.CouponActivity;

import org.junit.Test;

import stubserver.Store;

public class CouponTest extends MineAppTest {

    @Test
    public void couponTabsShowTheVouchersTheServerCountsUsableUsedAndExpired() {
        String userId = logIn("61000025");
        call(api().addVouch(params("voucId", "1")));
        call(api().addVouch(params("voucId", "2")));
        // The user's copy of voucher 2 is looked up so the order below can spend it.
        String used = server.store().userVouchers.stream()
                .filter(v -> v.userId.equals(userId) && v.voucId.equals("2")).findFirst().get().userVoucId;
        call(api().addOrder(params("servId", server.store().services.get(0).servId, "priceType", "1", "proNum", "1", "useVouchId", used)));
        Store.Voucher ending = endingVoucher();
        call(api().addVouch(params("voucId", ending.voucId)));
        // The end time is rewritten only after claiming, so the claim succeeds and the server then
        // counts the voucher as ended.
        ending.effEndTime = "2025-01-31 23:59:59";

        MainActivity main = mineTab();
        TextView usable = main.findViewById(R.id.tv_coupon_num);
        // The count shows "1": the spent and ended vouchers are not counted as usable.
        waitFor("the usable count", () -> "1".contentEquals(usable.getText()));
        main.findViewById(R.id.ll_coupon).performClick();
        CouponActivity coupons = follow(main, CouponActivity.class);
        TabLayout tabs = coupons.findViewById(R.id.tab_layout);
        waitFor("the tabs", () -> tabs.getTabCount() == 3);
        // Tab labels come from the vouch_qry_type dictionary; the first tab carries its first
        // label.
        assertEquals(server.store().dicts.get("vouch_qry_type").get(0).dictLabel, tabs.getTabAt(0).getText());
        waitFor("the usable voucher", () -> page(coupons, 0).contains("新人立减券"));
        // The spent voucher must not appear on the usable tab.
        assertFalse(page(coupons, 0).contains("全场九折券"));

        tabs.getTabAt(1).select();
        waitFor("the used voucher", () -> page(coupons, 1).contains("全场九折券") && page(coupons, 1).contains("已使用"));
        tabs.getTabAt(2).select();
        waitFor("the expired voucher", () -> page(coupons, 2).contains(ending.vouchName));
        assertFalse(page(coupons, 2).contains("新人立减券"));
    }

    /** The texts on one tab's page, or "" while it is not built. */
    private static String page(CouponActivity coupons, int position) {
        // "f" plus the position is the tag the fragment adapter gives each page.
        Fragment page = coupons.getSupportFragmentManager().findFragmentByTag("f" + position);
        View view = page == null ? null : page.getView();
        return view == null ? "" : texts(view);
    }

    /** A platform voucher valid today; the test later lets its validity end, as time would. */
    private static Store.Voucher endingVoucher() {
        Store.Voucher voucher = new Store.Voucher();
        voucher.voucId = "coupon" + System.nanoTime();
        voucher.shopId = "";
        voucher.vouchName = "月末到期券";
        voucher.vouchDesc = "無門檻";
        voucher.vouchType = "1";
        voucher.vouchUseType = "1";
        voucher.vouchPrice = "5";
        voucher.minAmt = "0";
        // A stock of one leaves room for exactly the single claim this test makes.
        voucher.stock = 1;
        voucher.effBeginTime = "2025-01-01 00:00:00";
        voucher.effEndTime = "2099-12-31 23:59:59";
        server.store().vouchers.add(voucher);
        return voucher;
    }
}
