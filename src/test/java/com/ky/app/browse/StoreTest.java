/*
 * Robolectric tests of the store detail page for the shop with id "103", opened from the home
 * screen's ranked list. The @Before adds a five-star review with one picture by another returning
 * user, and the @After removes it; ourReview() finds that review's row in the list. A guest
 * browses services and reviews, then logs in from a prompt to claim a coupon, favourite the shop
 * and like the review. In a second test the guest buys a project and likes one of its staff. A
 * third test checks the intents started by the share, chat, phone, map and review-picture actions.
 * Each result is checked both in the views and in the Store, read under the Store's lock.
 */
package com.ky.app.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.app.R;
import com.ky.app.bean.QryShopReviewListBean;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_home.orderconfirm.OrderConfirmActivity;
import com.ky.app.ui.activity.module_home.projectdetial.ProjectDetailActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.couponsheetdialog.CouponSheetDialogFragment;
import com.ky.app.ui.dialogfragment.bottomsheet.stafflikesheetdialog.StaffLikeSheetDialogFragment;
import com.ky.app.utils.ThirdMapUtil;

import io.rong.imkit.conversation.ConversationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.Store;

public class StoreTest extends BrowseTest {
    private Store.Review review;

    @Before
    public void anotherCustomerReviewedTheShop() {
        // The reviewer is a separate user from the one who logs in later, so that user's like is
        // the review's first.
        Store.User reviewer = returningUser(newPhone());
        review = new Store.Review();
        // Prefixing the reviewer's id keeps the review id unique among reviews in the Store.
        review.reviewId = "r" + reviewer.userId;
        review.ordId = "";
        review.userId = reviewer.userId;
        // Shop "103" is the store openStore() opens; the chat target checked later is built from
        // the same id.
        review.shopId = "103";
        review.servId = "1031";
        review.content = "Very relaxing";
        review.showNameFlag = "1";
        review.time = "2024-05-01 10:00:00";
        review.score = 5;
        Store.Media picture = new Store.Media();
        picture.fileId = "1";
        picture.type = "1";
        // The picture URL points at the stub server, so the review's image is served from it.
        picture.url = server.baseUrl() + "static/shop/103-1.png";
        picture.width = 100;
        picture.height = 100;
        review.media.add(picture);
        synchronized (server.store()) {
            server.store().reviews.add(review);
        }
    }

    @After
    public void removeTheReview() {
        synchronized (server.store()) {
            server.store().reviews.remove(review);
        }
    }

    @Test
    public void aGuestBrowsesAStoreThenLogsInToClaimItsCouponFavouriteItAndLikeAReview() {
        StoreDetailActivity store = openStore();
        assertEquals("舒心按摩（旺角店）", text(store, R.id.tv_shopName));
        assertEquals("旺角弥敦道688号5楼", text(store, R.id.tv_shopAddress));
        RecyclerView services = store.findViewById(R.id.rv_project_list);
        waitFor("all services", () -> rows(services) == 3);
        // Category row 2 narrows the project list to two of the three services.
        tapRow(store.findViewById(R.id.rv_project_title), 2);
        waitFor("body care", () -> rows(services) == 2);
        RecyclerView reviews = store.findViewById(R.id.rv_comment_list);
        waitFor("the review", () -> ourReview(reviews) >= 0);
        assertEquals("Very relaxing", text(row(reviews, ourReview(reviews)), R.id.tv_reviewContent));
        // Review tab 3 hides this five-star review; tab 0 shows every review again.
        tapRow(store.findViewById(R.id.rv_comment_title), 3);
        waitFor("only bad reviews", () -> ourReview(reviews) < 0);
        tapRow(store.findViewById(R.id.rv_comment_title), 0);
        waitFor("all reviews again", () -> ourReview(reviews) >= 0);

        store.findViewById(R.id.ll_coupon).performClick();
        idle();
        CouponSheetDialogFragment sheet = (CouponSheetDialogFragment) dialog(store, "CouponSheetDialogFragment");
        RecyclerView coupons = sheet.getView().findViewById(R.id.rv);
        assertEquals("旺角店八五折", text(row(coupons, 0), R.id.tv_vouchName));
        // As a guest this click brings the login prompt; after login the same click claims the
        // coupon for the new user.
        row(coupons, 0).findViewById(R.id.tv_get).performClick();
        String userId = userOf(loginFromPrompt(store));
        row(coupons, 0).findViewById(R.id.tv_get).performClick();
        waitFor("the claimed coupon", () -> claimed(userId, "5"));
        // Claiming the only coupon left hides the coupon row.
        waitFor("no coupon left to claim", () -> store.findViewById(R.id.ll_coupon).getVisibility() == View.GONE);

        store.findViewById(R.id.fl_collect).performClick();
        waitFor("the favourite", () -> store.findViewById(R.id.iv_collect).isSelected());
        synchronized (server.store()) {
            assertTrue(server.store().favourites.stream().anyMatch(f -> f.userId.equals(userId) && f.shopId.equals("103")));
        }

        TextView like = row(reviews, ourReview(reviews)).findViewById(R.id.tv_like);
        like.performClick();
        waitFor("the like", like::isSelected);
        // "1" because the logged-in user is the only one who has liked this review.
        assertEquals("1", like.getText().toString());
        synchronized (server.store()) {
            assertTrue(review.likedBy.contains(userId));
        }
    }

    @Test
    public void aGuestLogsInToBuyAProjectAndThenLikesItsStaff() {
        StoreDetailActivity store = openStore();
        RecyclerView services = store.findViewById(R.id.rv_project_list);
        waitFor("all services", () -> rows(services) == 3);
        // Row 0 is the project whose name, price and two staff are checked next.
        tapRow(services, 0);
        ProjectDetailActivity project = follow(store, ProjectDetailActivity.class);
        waitFor("the project", () -> text(project, R.id.tv_servName).equals("肩颈舒缓按摩"));
        assertEquals("$168.00", text(project, R.id.tv_servPrice));
        RecyclerView staff = project.findViewById(R.id.rv_staff);
        waitFor("the staff", () -> rows(staff) == 2);
        assertEquals("Eva", text(row(staff, 0), R.id.tv_empName));

        project.findViewById(R.id.tv_buy).performClick();
        // The first buy tap as a guest asks for login; the second, after it, opens order
        // confirmation.
        loginFromPrompt(project);
        project.findViewById(R.id.tv_buy).performClick();
        OrderConfirmActivity confirm = follow(project, OrderConfirmActivity.class);
        waitFor("the order to confirm", () -> text(confirm, R.id.tv_servName).equals("肩颈舒缓按摩"));
        assertEquals("1", confirm.getIntent().getStringExtra("priceType"));

        // The staff member's like count is read before liking so the checks can require exactly
        // one more.
        int likes = employee("5").likeCnt;
        row(staff, 0).findViewById(R.id.tv_like).performClick();
        idle();
        StaffLikeSheetDialogFragment sheet = (StaffLikeSheetDialogFragment) dialog(project, "StaffLikeSheetDialogFragment");
        RecyclerView items = sheet.getView().findViewById(R.id.rv);
        // Two items are picked in the sheet, yet confirming still adds a single like.
        tapRow(items, 0);
        tapRow(items, 2);
        sheet.getView().findViewById(R.id.tv_confirm).performClick();
        waitFor("the like", () -> employee("5").likeCnt == likes + 1);
        // The label is the like text followed by the new count, e.g. "…" + 4 when the count was 3.
        String liked = app().getString(R.string.ky_project_detail_like) + (likes + 1);
        waitFor("the new count", () -> texts(row(staff, 0)).contains(liked));
        // Once confirmed, the sheet is being removed or is already gone.
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    @Test
    public void theStoreSharesOpensTheChatTheDialerAMapAppAndAReviewPicture() {
        PackageInfo maps = new PackageInfo();
        // Installing a package under ThirdMapUtil.geoPkgName makes that map app available, so the
        // address tap offers it.
        maps.packageName = ThirdMapUtil.geoPkgName;
        maps.applicationInfo = new ApplicationInfo();
        maps.applicationInfo.packageName = ThirdMapUtil.geoPkgName;
        maps.applicationInfo.enabled = true;
        shadowOf(app().getPackageManager()).installPackage(maps);
        StoreDetailActivity store = openStore();

        store.findViewById(R.id.fl_share).performClick();
        waitFor("the share sheet", () -> store.getSupportFragmentManager().findFragmentByTag("ShareSheetDialogFragment") != null);
        RecyclerView channels = dialog(store, "ShareSheetDialogFragment").getView().findViewById(R.id.rv);
        assertTrue(rows(channels) > 0);

        store.findViewById(R.id.ll_serv).performClick();
        // getNextStartedActivity() takes started intents one at a time in order, so each click is
        // checked right after it.
        Intent chat = shadowOf(store).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("shop_103", chat.getStringExtra(ConversationActivity.EXTRA_TARGET_ID));

        store.findViewById(R.id.ll_phone).performClick();
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:21030000", dial.getDataString());

        store.findViewById(R.id.rl_address).performClick();
        Dialog mapApps = ShadowDialog.getLatestDialog();
        // Confirming the map dialog starts an intent aimed at the installed map package, carrying
        // the shop name as the "poiname" query parameter.
        clickText(mapApps.getWindow().getDecorView(), app().getString(R.string.ky_common_confirm));
        Intent map = shadowOf(store).getNextStartedActivity();
        assertEquals(ThirdMapUtil.geoPkgName, map.getPackage());
        assertEquals("舒心按摩（旺角店）", map.getData().getQueryParameter("poiname"));

        RecyclerView reviews = store.findViewById(R.id.rv_comment_list);
        waitFor("the review", () -> ourReview(reviews) >= 0);
        // Tapping picture 0 of this review opens a preview activity from the picture library's
        // package.
        tapRow(row(reviews, ourReview(reviews)).findViewById(R.id.rv_reviewPicList), 0);
        Intent preview = shadowOf(store).getNextStartedActivity();
        assertTrue(preview.getComponent().getClassName(), preview.getComponent().getClassName().startsWith("com.luck.picture.lib"));
    }

    private static StoreDetailActivity openStore() {
        MainActivity main = home();
        RecyclerView shops = homeView(main).findViewById(R.id.rv_area_top);
        // Scans the rows already on the home list; if no row has the shop's name, an
        // AssertionError ends the test.
        for (int i = 0; i < rows(shops); i++) {
            if (text(row(shops, i), R.id.tv_shopName).equals("舒心按摩（旺角店）")) {
                tapRow(shops, i);
                StoreDetailActivity store = follow(main, StoreDetailActivity.class);
                // A non-empty shop name shows the store's details have loaded.
                waitFor("the store", () -> text(store, R.id.tv_shopName).length() > 0);
                return store;
            }
        }
        throw new AssertionError("the store is not on the home page");
    }

    private static Fragment dialog(FragmentActivity activity, String tag) {
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Fails, with the tag as its message, unless the fragment is a DialogFragment whose view
        // exists.
        assertTrue(tag, sheet instanceof DialogFragment && sheet.getView() != null);
        return sheet;
    }

    /** Where the review of @Before is in the list, or -1. */
    private int ourReview(RecyclerView reviews) {
        List<?> shown = data(reviews);
        for (int i = 0; i < shown.size(); i++) {
            // Each item in the adapter's data is a ReviewListBean, matched by review id.
            if (((QryShopReviewListBean.ReviewListBean) shown.get(i)).reviewId.equals(review.reviewId)) {
                return i;
            }
        }
        return -1;
    }

    private static Store.Employee employee(String id) {
        synchronized (server.store()) {
            // get() throws if no employee has that id, so an unknown id fails the test.
            return server.store().employees.stream().filter(e -> e.empId.equals(id)).findFirst().get();
        }
    }

    private static boolean claimed(String userId, String voucId) {
        synchronized (server.store()) {
            // True once the user holds a voucher with that id.
            return server.store().userVouchers.stream().anyMatch(v -> v.userId.equals(userId) && v.voucId.equals(voucId));
        }
    }
}
