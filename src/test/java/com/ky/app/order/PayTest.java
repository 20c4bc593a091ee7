/*
 * Drives the pay flows of an order against the test server. Each test logs in its own user, places
 * an order from the order confirm or order detail screen, and acts on the pay-type screen or the
 * H5 pay web view. No money moves: a test calls markPaid on the server, then hands the app the
 * answer a pay app or pay page would give. The helpers read and change the server's store, whose
 * changes before a screen loads are made under the store's own monitor.
 */
package com.ky.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.hf.wavetravelhk.wxapi.WXPayEntryActivity;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_home.orderconfirm.OrderConfirmActivity;
import com.ky.app.ui.activity.module_home.payresult.PayResultActivity;
import com.ky.app.ui.activity.module_home.paytypeconfirm.PayTypeConfirmActivity;
import com.ky.app.ui.activity.module_order.orderdetail.OrderDetailActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import stubserver.Store;

/** The WeChat SDK is built without stack map frames: the JVM loads it only once Robolectric rewrites it. */
public class PayTest extends OrderAppTest {

    /** Order confirm → pay-type screen → WeChat; the WeChat app's answer comes back through WXPayEntryActivity. */
    @Test
    public void weChatPayAnswerOpensTheResultOfThePaidOrder() {
        // Each test logs in under its own number, so order(userId) finds that test's order and no
        // other.
        String userId = logIn("51170001");
        PayTypeConfirmActivity pay = payScreen();
        Store.Order order = order(userId);
        assertEquals("168.00", text(pay, R.id.tv_payAmt));
        // The pattern takes 14:00 to 15:59, which leaves room for the extra 15 s and for the
        // seconds spent before this check.
        assertTrue(text(pay, R.id.tv_payEffTime), text(pay, R.id.tv_payEffTime).matches("1[45]:\\d\\d"));
        assertTrue(texts(pay).contains("微信支付"));

        pay.findViewById(R.id.tv_pay).performClick();
        // The device has no WeChat app, so the tap ends in the "not installed" toast, after the
        // channel has been sent to the server.
        waitFor("the missing WeChat app", () -> "未安装微信".equals(lastToast()));
        // Channel "1" is WeChat here; the second test sees "2" once the second row is picked.
        assertEquals("1", order.payChlId);
        markPaid(order.ordId);
        // What the WeChat app sends back after paying, through the SDK's own channel.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.prepayId = "wx" + order.ordId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send returns true once it has started WXPayEntryActivity with this bundle.
        assertTrue(MMessageActV2.send(app(), args));
        WXPayEntryActivity entry = follow(pay, WXPayEntryActivity.class);
        // The entry activity handles the response and finishes at once instead of showing
        // anything.
        assertTrue(entry.isFinishing());

        // The result screen is opened from the pay screen and carries the order id as its "ordId"
        // extra.
        PayResultActivity result = next(pay, PayResultActivity.class);
        assertEquals(order.ordId, result.getIntent().getStringExtra("ordId"));
        // The success message appears only after the result screen's own query to the server
        // reports the order paid.
        waitFor("the pay result", () -> text(result, R.id.tv_payMsg).equals("支付成功"));
    }

    /** The countdown shows the time left to payEffTime + 15 s (a deadline at noon too), then the app goes to the Order tab; Alipay without its app asks for it. */
    @Test
    public void payScreenCountsDownToTheOrderTabAndAlipayNeedsItsApp() {
        String userId = logIn("51170002");
        // Tomorrow at 12:30 puts the deadline about a day ahead, so the countdown runs into hours.
        LocalDateTime noon = LocalDate.now().plusDays(1).atTime(12, 30);
        // The change runs after the order exists but before the pay screen loads it, so the screen
        // reads this payEffTime.
        PayTypeConfirmActivity pay = payScreen(() -> order(userId).payEffTime = noon.format(TIME));
        // Folds the shown parts as a * 60 + b: "1:02:03" gives ((0 * 60 + 1) * 60 + 2) * 60 + 3 =
        // 3723 seconds, and "14:05" gives 845.
        long shown = Arrays.stream(text(pay, R.id.tv_payEffTime).split(":")).mapToLong(Long::parseLong).reduce(0, (a, b) -> a * 60 + b);
        long left = Duration.between(LocalDateTime.now(), noon.plusSeconds(15)).getSeconds();
        // Ten seconds of tolerance covers the time between the screen's reading of the clock and
        // this one.
        assertTrue(shown + " against " + left, Math.abs(shown - left) < 10);

        // Row 1 of the channel list is the second channel, which the server records as "2".
        tapRow(pay.findViewById(R.id.rv), 1);
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the missing Alipay app", () -> "未安装支付宝".equals(lastToast()));
        assertEquals("2", order(userId).payChlId);
        // Status stays "0": choosing a channel whose app is missing leaves the order unpaid.
        assertEquals("0", order(userId).status);

        // As when the time has run out while the screen is open.
        pay.viewModel.mQryPayOrder.getValue().payEffTime = LocalDateTime.now().minusSeconds(16).format(TIME);
        // Advancing the main looper one second lets the countdown run its next tick and see the
        // time is up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent main = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Tab index 2 is the Order tab the docstring names.
        assertEquals(2, main.getIntExtra("mainCurrTab", -1));
    }

    /** H5 pay from the order detail: the pay page's success page opens the pay result; its cancel page does not. */
    @Test
    public void h5PayResultPagesCloseTheWebViewWithTheirResult() {
        logIn("51170003");
        String paid = placeOrder("1031");
        OrderDetailActivity detail = h5PayDetail(paid);
        detail.findViewById(R.id.tv_pay_btn).performClick();
        WebViewActivity web = next(detail, WebViewActivity.class);
        WebView page = web.findViewById(R.id.webview);
        // The pay button opens the web view on exactly the payUrl the server holds for the order.
        assertEquals(server.store().order(paid).payUrl, shadowOf(page).getLastLoadedUrl());
        markPaid(paid);
        // Only after markPaid does the success page lead to a pay result that reports success.
        openResultPage(page, "https://pay.demo-company.example/app/success.html");
        assertTrue(web.isFinishing());
        // Activity results are not passed between activities here on their own, so the web view's
        // result is handed to the detail by hand.
        shadowOf(detail).receiveResult(web.getIntent(), shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        PayResultActivity result = next(detail, PayResultActivity.class);
        waitFor("the pay result", () -> text(result, R.id.tv_payMsg).equals("支付成功"));

        // A second order that is never marked paid, to test the cancel page.
        OrderDetailActivity other = h5PayDetail(placeOrder("1031"));
        other.findViewById(R.id.tv_pay_btn).performClick();
        WebViewActivity cancelled = next(other, WebViewActivity.class);
        openResultPage(cancelled.findViewById(R.id.webview), "https://pay.demo-company.example/app/cancel.html");
        assertTrue(cancelled.isFinishing());
        // A cancel page closes the web view with payResultCode 2.
        assertEquals(2, shadowOf(cancelled).getResultIntent().getIntExtra("payResultCode", -1));
        shadowOf(other).receiveResult(cancelled.getIntent(), shadowOf(cancelled).getResultCode(), shadowOf(cancelled).getResultIntent());
        // After the cancel result the detail starts nothing, so no pay result screen opens.
        assertNull(shadowOf(app()).peekNextStartedActivity());
    }

    /** The detail of an order for which the server gives an H5 pay page. */
    private static OrderDetailActivity h5PayDetail(String ordId) {
        // Setting payUrl before launch matters because the detail reads the order's pay type when
        // it loads.
        server.store().order(ordId).payUrl = server.baseUrl() + "h5pay/" + ordId;
        OrderDetailActivity detail = launch(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("ordId", ordId));
        // Waits for the "awaiting payment" status, which shows the order has loaded.
        waitFor("the unpaid order", () -> text(detail, R.id.tv_ordStatusName).equals("待付款"));
        return detail;
    }

    /** The pay page moves on to a result page. */
    private static void openResultPage(WebView page, String resultPage) {
        // The web view client is called directly, as when the page navigates; the request is a
        // top-level GET from a tap, not a redirect.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(resultPage);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        });
    }

    /** A group-buy order of one from the order confirm screen, and the pay-type screen it opens. */
    private static PayTypeConfirmActivity payScreen() {
        // An empty change leaves the order as the server made it.
        return payScreen(() -> {
        });
    }

    /** The same, with a change to the order on the server before the pay-type screen loads it. */
    private static PayTypeConfirmActivity payScreen(Runnable change) {
        // These extras select the service whose real price is 168, the amount checked on the pay
        // screen.
        OrderConfirmActivity confirm = launch(OrderConfirmActivity.class, new Intent(app(), OrderConfirmActivity.class)
                .putExtra("shopId", "103").putExtra("servId", "1031").putExtra("priceType", "1"));
        waitFor("the price", () -> text(confirm, R.id.tv_realPrice).contains("168"));
        confirm.findViewById(R.id.tv_pay).performClick();
        // Once the confirm screen has started its next activity, the order exists on the server,
        // so change has an order to edit.
        waitFor("the order", () -> shadowOf(app()).peekNextStartedActivity() != null);
        synchronized (server.store()) {
            change.run();
        }
        // The pay screen is launched only now, after change, so its first load sees the changed
        // order.
        PayTypeConfirmActivity pay = next(confirm, PayTypeConfirmActivity.class);
        // tv_payAmt is filled only when the pay screen's order data has arrived.
        waitFor("the channels", () -> text(pay, R.id.tv_payAmt).length() > 0);
        return pay;
    }

    /**
     * The form of the payEffTime strings written into the store and into the view model's order.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static Store.Order order(String userId) {
        // get() throws if the user has no order yet, which fails the test at once.
        return server.store().orders.stream().filter(o -> o.userId.equals(userId)).findFirst().get();
    }
}
