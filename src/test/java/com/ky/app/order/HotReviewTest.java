/*
 * Drives the Hot tab against the stub server: filtering reviews by service type, liking and
 * replying on the list, and deleting one's own review from the detail screen. The review is
 * created through the API on an order marked used in the store. Every later step then finds its
 * row again by content through position, which re-scrolls and lays out the list each time.
 */
package com.ky.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_hot.hotdetail.HotDetailActivity;
import com.ky.app.ui.fragment.Hot.HotFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

public class HotReviewTest extends OrderAppTest {

    /** Hot tab, service filter, like and reply on the list, then the detail deletes one's own review. */
    @Test
    public void hotTabFiltersLikesRepliesAndDetailDeletesOwnReview() {
        String userId = logIn("51200001");
        // A review is added only after the order is moved to used (status 2) in the store.
        String ordId = markUsed(placeOrder("1051")).ordId;
        call(api().addReview(params("ordId", ordId, "content", "美甲很精致", "score", "5", "showNameFlag", "1")));
        Store.Review review = server.store().reviews.stream().filter(r -> r.ordId.equals(ordId)).findFirst().get();

        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.navigation_study).performClick();
        HotFragment hot = fragment(main.getSupportFragmentManager().getFragments(), HotFragment.class);
        hot.getView().findViewById(R.id.tv_filter_service).performClick();
        // Row 2 of the filter popup's list selects the service type that the next lines expect to
        // be the nail type.
        tapRow(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.rv), 2);
        RecyclerView list = hot.getView().findViewById(R.id.rv_hot_list);
        // The expected count is the number of stored reviews whose service has type id "3", the
        // type the filter picked.
        long nails = server.store().reviews.stream().filter(r -> "3".equals(server.store().service(r.servId).servTypeId)).count();
        waitFor("the nail reviews", () -> list.getAdapter().getItemCount() == nails && texts(list).contains("美甲很精致"));
        // The filter label shows the chosen type name cut short with "...".
        assertEquals("美甲美...", ((TextView) hot.getView().findViewById(R.id.tv_filter_service)).getText().toString());

        int mine = position(list, "美甲很精致");
        row(list, mine).findViewById(R.id.tv_likeFlag).performClick();
        // The row position is looked up again after each change instead of reusing mine, because
        // the list can rebind after the like.
        waitFor("the like", () -> texts(row(list, position(list, "美甲很精致"))).contains(app().getString(R.string.ky_hot_list_like_ok)));
        assertTrue(review.likedBy.contains(userId));
        row(list, position(list, "美甲很精致")).findViewById(R.id.tv_reply).performClick();
        // The reply sheet is shown by the Hot fragment, so it is searched in its child fragment
        // manager.
        View reply = sheet(hot.getChildFragmentManager(), "ReplySheetDialogFragment");
        ((EditText) reply.findViewById(R.id.et)).setText("谢谢推荐");
        reply.findViewById(R.id.tv_confirm).performClick();
        waitFor("the reply", () -> texts(row(list, position(list, "美甲很精致"))).contains("谢谢推荐"));
        assertEquals(1, server.store().replies.stream().filter(r -> r.reviewId.equals(review.reviewId)).count());

        tapRow(list, position(list, "美甲很精致"));
        HotDetailActivity detail = next(main, HotDetailActivity.class);
        waitFor("the review", () -> text(detail, R.id.tv_reviewContent).equals("美甲很精致"));
        assertTrue(texts(detail).contains("谢谢推荐"));
        detail.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // A confirmed delete finishes the detail screen, and after that the review is gone from
        // the server's store.
        waitFor("the deleted review", () -> detail.isFinishing());
        assertNull(server.store().review(review.reviewId));
        waitFor("the list without it", () -> !texts(list).contains("美甲很精致"));
    }

    /**
     * Scans the adapter positions in order and returns the first row whose texts contain the
     * content. Each row is scrolled to and laid out by row before it is read. It throws
     * AssertionError when no row matches.
     */
    private static int position(RecyclerView list, String content) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(content)) {
                return i;
            }
        }
        throw new AssertionError("no row with " + content);
    }
}
