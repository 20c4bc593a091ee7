/*
 * Tests the merchant message tab, whose pages are child fragments of the shell's message tab:
 * order notices, chats and reviews. Each test puts records straight into the stub server's store,
 * logs in, opens the page and waits for its rows. The notice test follows a notice to its order
 * detail and a chat row to its conversation. The review test answers a review from the reply sheet
 * and checks the reply written back to the store. The private helpers find a page once it is
 * shown, switch pages and click a row by its text.
 */
package com.ky.app.merchant;

import static com.ky.app.merchant.MerchantHomeTest.clickRow;
import static com.ky.app.merchant.MerchantHomeTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ky.app.R;
import com.ky.app.ui.activity.module_business.b_module_message.fragment.bchatlist.BChatListFragment;
import com.ky.app.ui.activity.module_business.b_module_message.fragment.bnoticemsg.BNoticeMsgFragment;
import com.ky.app.ui.activity.module_business.b_module_message.fragment.breviewlist.BReviewListFragment;
import com.ky.app.ui.activity.module_business.b_module_order.borderdetail.BOrderDetailActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.module_business.fragment.bmessage.BMessageFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imkit.ConversationStore;
import io.rong.imkit.conversation.ConversationActivity;
import io.rong.imlib.model.Conversation;
import stubserver.Store;

/** Merchant notices and chats, reviews and replies. */
public class MerchantMessageTest extends MerchantTest {

    @Test
    public void orderNoticeOpensTheOrderAndAChatOpensItsConversation() {
        Store.Order order = paidOrder(shopOf("61000101").shopId, "留言客人", 0, "128.00", false);
        // A type "2" order message addressed to the shop, titled with the order id and linked to
        // it. Its row then offers the look-more link and opens that order.
        Store.Message notice = new Store.Message();
        notice.targetKind = "shop";
        notice.targetId = order.shopId;
        notice.msgType = "2";
        notice.msgTypeName = "订单消息";
        notice.msgTitle = "新订单 " + order.ordId;
        notice.ordId = order.ordId;
        notice.msgTime = order.createTime;
        // Adds under the store's lock so the change is not interleaved with other code holding
        // that lock.
        synchronized (server.store()) {
            server.store().messages.add(notice);
        }
        BMainActivity main = loginAs("61000101");
        // Opens a private conversation with the order's customer, so the chat list has a row to
        // show under the customer's nickname.
        ConversationStore.open(Conversation.ConversationType.PRIVATE, order.userId);
        main.findViewById(R.id.navigation_social).performClick();
        RecyclerView notices = page(main, BNoticeMsgFragment.class).findViewById(R.id.rv);
        waitFor("the order notice", () -> texts(notices).contains(notice.msgTitle));
        assertEquals(View.VISIBLE, notices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_look_more).getVisibility());
        clickRow(notices, 0);
        BOrderDetailActivity detail = follow(main, BOrderDetailActivity.class);
        waitFor("the order", () -> texts(detail).contains(server.store().service(order.servId).servName));

        // Page 1 of the message tab is the chat list.
        select(main, 1);
        View chats = page(main, BChatListFragment.class);
        waitFor("the customer's chat", () -> texts(chats).contains("留言客人"));
        clickText(chats, "留言客人");
        // Tapping the chat starts the chat library's ConversationActivity with the customer's id
        // as the target.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ConversationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order.userId, opened.getStringExtra(ConversationActivity.EXTRA_TARGET_ID));
    }

    @Test
    public void reviewIsAnsweredFromTheReplySheet() {
        Store.Order order = paidOrder(shopOf("61000101").shopId, "评价客人", 1, "128.00", true);
        Store.Review review = new Store.Review();
        // The review id is the order id plus "r". With showNameFlag "1", the row below is expected
        // to show the customer's nickname.
        review.reviewId = order.ordId + "r";
        review.ordId = order.ordId;
        review.userId = order.userId;
        review.shopId = order.shopId;
        review.servId = order.servId;
        review.content = "手法很好，下次再来";
        review.showNameFlag = "1";
        review.score = 5;
        review.time = order.verifyTime;
        synchronized (server.store()) {
            server.store().reviews.add(review);
        }

        BMainActivity main = loginAs("61000101");
        main.findViewById(R.id.navigation_social).performClick();
        select(main, 2);
        RecyclerView reviews = page(main, BReviewListFragment.class).findViewById(R.id.rv);
        waitFor("the review", () -> texts(reviews).contains(review.content));
        View row = reviews.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("评价客人", ((TextView) row.findViewById(R.id.tv_userName)).getText().toString());
        // The reply flag on the row opens the reply sheet.
        row.findViewById(R.id.tv_replyFlag).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et)).setText("谢谢光临");
        sheet.findViewById(R.id.tv_confirm).performClick();
        // The saved reply appears in the list and lands on the same review object in the store,
        // and the sheet closes.
        waitFor("the shop's reply", () -> texts(reviews).contains("谢谢光临"));
        assertEquals("谢谢光临", review.replyContent);
        assertFalse(sheet.isShowing());
    }

    /** The message tab's page of the given type, once it is shown. */
    private static View page(BMainActivity main, Class<? extends Fragment> type) {
        // A one-element array lets the lambda record the match. The poll repeats until a fragment
        // of the type has a view, and when several match, the last one in the list wins.
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : tab(main, BMessageFragment.class).getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return found[0].requireView();
    }

    private static void select(BMainActivity main, int page) {
        // Pages are chosen by index, with 1 for chats and 2 for reviews in these tests, and the
        // idle lets the chosen page attach.
        TabLayout tabs = tab(main, BMessageFragment.class).requireView().findViewById(R.id.tab_layout);
        tabs.getTabAt(page).select();
        idle();
    }

    private static void clickText(View root, String text) {
        // A matching TextView's parent, the row rather than the label, is clicked. The return ends
        // only this branch, so each matching TextView in the tree gets its parent clicked.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            ((View) root.getParent()).performClick();
            idle();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
