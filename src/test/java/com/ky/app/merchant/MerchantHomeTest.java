/*
 * Drives the merchant side of the app end to end under Robolectric: each test logs in a seeded
 * merchant, acts on real views and checks both the screen and the stub server's store. The first
 * test covers the four-tab shell and the message icon's tab switch. The second covers the
 * dashboard's verified-order counts, amounts, custom range and daily chart. The third covers
 * scan-to-verify, from the camera permission to the order's stored status. The static helpers at
 * the end (tab lookup, row click, picker confirm and a recursive view search) are also imported by
 * the other merchant tests.
 */
package com.ky.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.contrarywind.view.WheelView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ky.app.R;
import com.ky.app.ui.activity.module_business.b_module_home.bverifyorder.BVerifyOrderActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.module_business.fragment.bhome.BHomeFragment;
import com.ky.app.ui.activity.module_business.fragment.bhome.BHomeViewModel;
import com.ky.app.ui.activity.zxing.QRCodeScannerActivity;
import com.ky.app.utils.RongyunIMSdk;
import com.peldevo.base_common.widget.DotView;
import com.peldevo.zxing.zxing.ui.ZXingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** The merchant shell, dashboard, verifying an order, and the date ranges they rest on. */
public class MerchantHomeTest extends MerchantTest {

    @Test
    public void shellHasFourTabsTheShopTheChatLoginHiddenBadgesAndOpensTheAskedTab() {
        BMainActivity main = loginAs("61000101");
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // The second navigation item moves the pager to page 1, and the shop name confirms the
        // dashboard shows this merchant's own shop.
        main.findViewById(R.id.navigation_study).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(texts(main).contains(shopOf("61000101").shopName));
        // The chat login finishes in the background, so the test blocks on its flag before reading
        // the badges.
        waitFor("the chat login", () -> RongyunIMSdk.isLogin);

        List<DotView> badges = new ArrayList<>();
        // collect searches the whole bottom bar, so four DotViews means one per tab, and each must
        // be hidden.
        collect(main.findViewById(R.id.bottom_navigation), DotView.class, badges);
        assertEquals(4, badges.size());
        for (DotView badge : badges) {
            assertEquals(View.GONE, badge.getVisibility());
        }

        main.findViewById(R.id.imv_message).performClick();
        // The message icon does not switch tabs itself. It starts an activity whose intent carries
        // mainCurrTab 2, and the test hands that intent back to the shell through onNewIntent to
        // check that the pager and the bottom bar follow it.
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(2, tab.getIntExtra("mainCurrTab", -1));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tab);
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.navigation_social, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void dashboardCountsVerifiedOrdersByPeriodAndRangeAndChartsThemByDay() {
        String shopId = shopOf("61000102").shopId;
        // Four orders seed the dashboard, and the later checks treat the number as days ago and
        // the flag as verified. Today holds 100.00 and 50.50 verified, three days ago holds 30.00
        // verified, and the 99.00 order is unverified and never counted.
        paidOrder(shopId, "看板甲", 0, "100.00", true);
        paidOrder(shopId, "看板乙", 0, "50.50", true);
        paidOrder(shopId, "看板丙", 3, "30.00", true);
        paidOrder(shopId, "看板丁", 0, "99.00", false);
        BMainActivity main = loginAs("61000102");
        BHomeViewModel model = new ViewModelProvider(tab(main, BHomeFragment.class)).get(BHomeViewModel.class);
        TextView count = main.findViewById(R.id.tv_vefOrdNum);
        // Today's figures are a count of 2 and an amount of 100.00 + 50.50 = 150.50.
        waitFor("today's count", () -> "2".equals(count.getText().toString()));
        assertEquals("150.50", model.mQryTopStatData.getValue().vefAmt);

        // Top title row 2 is the last-7-days period, which adds the 30.00 order: a count of 3 and
        // 150.50 + 30.00 = 180.50.
        clickRow(main.findViewById(R.id.rv_topTitle), 2);
        waitFor("the last 7 days' count", () -> "3".equals(count.getText().toString()));
        assertEquals("180.50", model.mQryTopStatData.getValue().vefAmt);

        // The range picker opens a start dialog and then an end dialog. Confirming both without
        // turning a wheel leaves today as both ends, shown on two lines, so the count drops back
        // to today's 2.
        main.findViewById(R.id.fl_sel_time).performClick();
        confirm(ShadowDialog.getLatestDialog());
        confirm(ShadowDialog.getLatestDialog());
        String today = LocalDate.now().toString();
        assertEquals(today + "\r\n" + today, ((TextView) main.findViewById(R.id.tv_time)).getText().toString());
        waitFor("the range's count", () -> "2".equals(count.getText().toString()));

        LineChart chart = main.findViewById(R.id.linCart);
        // The chart's seven entries run oldest to newest, so index 6 is today with 2 orders and
        // index 3 is three days back with 1.
        waitFor("the 7-day chart", () -> "3".equals(text(main, R.id.tv_tolVefOrdNum)) && chart.getData() != null);
        List<Entry> days = chart.getData().getDataSets().get(0).getEntries();
        assertEquals(7, days.size());
        assertEquals(2f, days.get(6).getY(), 0f);
        assertEquals(1f, days.get(3).getY(), 0f);
        // Middle title row 1 switches the chart to 30 daily entries.
        clickRow(main.findViewById(R.id.rv_midTitle), 1);
        waitFor("the 30-day chart", () -> chart.getData().getDataSets().get(0).getEntries().size() == 30);
    }

    @Test
    public void scannedCodeFindsThePaidOrderAndVerifyingItMarksItVerified() {
        // An unverified paid order gives the scan a code that matches something.
        Store.Order order = paidOrder(shopOf("61000103").shopId, "核销客人", 0, "168.00", false);
        BMainActivity main = loginAs("61000103");
        main.findViewById(R.id.iv_scan).performClick();
        // A dialog comes before the camera request, and the request only shows after idling.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        shadowOf(main).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric records the grant but does not call back, so the result is passed to the
        // shell by hand with the same request code.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        Intent scan = startedForResult(main, QRCodeScannerActivity.class);
        // The scanner is launched only to check that it hosts a ZXingFragment. Its result is then
        // given to the shell directly, carrying the order's verify code under "result".
        QRCodeScannerActivity scanner = launch(QRCodeScannerActivity.class, scan);
        assertTrue(scanner.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ZXingFragment);
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", order.verifyCode));
        assertEquals(order.verifyCode, ((EditText) main.findViewById(R.id.et_vefCode)).getText().toString());
        main.findViewById(R.id.tv_confirm).performClick();

        BVerifyOrderActivity verify = follow(main, BVerifyOrderActivity.class);
        RecyclerView orders = verify.findViewById(R.id.rv);
        // The verify screen lists the customer's orders found by the code, and row 0 is selected
        // before verifying.
        waitFor("the customer's orders", () -> texts(orders).contains(order.ordId));
        assertEquals("核销客人", text(verify, R.id.tv_nickName));
        clickRow(orders, 0);
        verify.findViewById(R.id.tv_verify).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The confirm sheet names the order's service. Confirming it writes status "2" and today's
        // verify time onto the same store object, and the verify screen then finishes.
        assertTrue(texts(sheet.getWindow().getDecorView()).contains(server.store().service(order.servId).servName));
        sheet.findViewById(R.id.tv_confirm).performClick();
        waitFor("the verification", () -> !sheet.isShowing());
        assertEquals("2", order.status);
        assertTrue(order.verifyTime.startsWith(LocalDate.now().toString()));
        waitFor("the verify screen to close", verify::isFinishing);
    }

    /** The shell's tab of the given type (tabs hold views of the same ids). */
    static <T extends Fragment> T tab(BMainActivity main, Class<T> type) {
        // Returns the first attached fragment of the type, or throws AssertionError, failing the
        // test, when there is none.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static void clickRow(RecyclerView list, int position) {
        // Idles first so the list has laid out its rows; for a row not laid out,
        // findViewHolderForAdapterPosition gives null and the click throws. It idles again so the
        // click's work runs before the caller checks.
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the picker's confirm button. */
    static void confirm(Dialog picker) {
        // Finds the button by text, using the confirm string resolved in the dialog's own context
        // so the current language applies, and clicks the first match.
        List<TextView> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), TextView.class, views);
        for (TextView view : views) {
            if (view.getText().toString().equals(picker.getContext().getString(R.string.ky_common_confirm))) {
                view.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no confirm button");
    }

    static List<WheelView> wheels(Dialog picker) {
        List<WheelView> wheels = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), WheelView.class, wheels);
        return wheels;
    }

    /**
     * Searches depth first, starting with the given view itself, and appends each view of the type
     * to found in layout order.
     */
    static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
