/*
 * Checks the user's collection screen across its three tabs: favourite shops, the user's own
 * reviews and the reviews they liked. Server state is made first through api() calls and one
 * direct store write, so every tab has something to show when the screen opens. The test then
 * selects each tab, waits for its text, and acts on rows (like, reply, delete), checking both the
 * screen and the stub store. The reply is typed into a bottom sheet, which is found as a child
 * fragment of the review list fragment.
 */
package com.ky.app.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_mine.fragment.likelist.LikeListFragment;
import com.ky.app.ui.activity.module_mine.fragment.remarklist.RemarkListFragment;
import com.ky.app.ui.activity.module_mine.mycollectmain.MyCollectMainActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.replysheetdialog.ReplySheetDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

public class CollectTest extends MineAppTest {

    @Test
    public void favouritesMyReviewsAndLikedReviewsShowAndActOnTheServer() {
        String userId = logIn("61000024");
        Store.Service service = server.store().services.get(0);
        Store.Shop shop = server.store().shop(service.shopId);
        // Favouriting through the API fills the first tab before the screen opens.
        call(api().addCollShop(params("shopId", shop.shopId)));
        // addReview takes an order id, so a used order of this user and service is written first.
        String ordId = usedOrder(userId, service);
        call(api().addReview(params("ordId", ordId, "content", "Quiet room, kind staff", "score", "5", "showNameFlag", "1", "fileIds", "")));
        // get() throws if addReview stored no review for that order.
        Store.Review review = server.store().reviews.stream().filter(r -> ordId.equals(r.ordId)).findFirst().get();

        MainActivity main = mineTab();
        main.findViewById(R.id.ll_collect).performClick();
        MyCollectMainActivity collect = follow(main, MyCollectMainActivity.class);
        waitFor("the favourite shop", () -> texts(collect).contains(shop.shopName));

        TabLayout tabs = collect.findViewById(R.id.tab_layout);
        // Tab index 1 holds the user's own reviews.
        tabs.getTabAt(1).select();
        waitFor("my review", () -> texts(collect).contains("Quiet room, kind staff"));
        View reviews = fragment(collect, RemarkListFragment.class).getView();
        // The first like control in the list belongs to the only review; liking it changes its
        // label to ky_hot_list_like_ok and adds the user to likedBy.
        reviews.findViewById(R.id.tv_likeFlag).performClick();
        waitFor("the like shown", () -> texts(reviews).contains(collect.getString(R.string.ky_hot_list_like_ok)));
        assertTrue(review.likedBy.contains(userId));

        reviews.findViewById(R.id.tv_reply).performClick();
        // Lets the pending fragment transaction run so the reply sheet exists before it is looked
        // up.
        idle();
        // The sheet is attached to the review list fragment's child manager, not to the
        // activity's.
        ReplySheetDialogFragment sheet = fragment(fragment(collect, RemarkListFragment.class).getChildFragmentManager(), ReplySheetDialogFragment.class);
        ((EditText) sheet.getView().findViewById(R.id.et)).setText("Thanks for reading");
        sheet.getView().findViewById(R.id.tv_confirm).performClick();
        waitFor("the reply on screen", () -> texts(reviews).contains("Thanks for reading"));
        assertTrue(server.store().replies.stream().anyMatch(r -> r.reviewId.equals(review.reviewId) && r.content.equals("Thanks for reading")));

        tabs.getTabAt(2).select();
        // The liked-reviews fragment may have no view until its tab is shown, so the wait checks
        // for the view before reading its text.
        waitFor("the liked review", () -> fragment(collect, LikeListFragment.class).getView() != null
                && texts(fragment(collect, LikeListFragment.class).getView()).contains("Quiet room, kind staff"));
        View liked = fragment(collect, LikeListFragment.class).getView();
        liked.findViewById(R.id.tv_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        // Deleting from the liked list removes the review itself from the store, not only the
        // like.
        waitFor("the review deleted", () -> server.store().review(review.reviewId) == null);
        waitFor("the liked list emptied", () -> !texts(liked).contains("Quiet room, kind staff"));
        // The confirm dialog must be dismissed once the delete is done.
        assertFalse(confirm.isShowing());
    }

    /** An order of the service, paid and used at the shop: billing answers unpaid, so only the store can make it so. */
    private static String usedOrder(String userId, Store.Service service) {
        Store.Order order = new Store.Order();
        // nanoTime keeps the id unique across tests sharing the store; the verify code reuses it.
        order.ordId = "collect" + System.nanoTime();
        order.userId = userId;
        order.shopId = service.shopId;
        order.servId = service.servId;
        order.priceType = "1";
        order.proNum = 1;
        // Status "2" with a verifyTime set is how paidOrder in the merchant tests marks an order
        // verified.
        order.status = "2";
        order.createTime = order.payTime = order.verifyTime = "2024-01-02 10:00:00";
        order.verifyCode = order.ordId;
        server.store().orders.add(order);
        return order.ordId;
    }
}
