/*
 * Exercises the feedback list, the new-feedback form and the detail screen against the stub
 * server. The first test picks a type on a wheel, types text, attaches a real PNG through the
 * picture selector's result callback, submits, checks the stored advice and the uploaded file,
 * then passes the form's result back to the list and opens the new row. The second test checks
 * that blank text is refused before anything is sent. The third takes the list route out of the
 * stub server's private routes map by reflection so that one page load and one refresh fail, then
 * puts the route back in a finally block so later tests get a working server.
 */
package com.ky.app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.contrarywind.view.WheelView;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_mine.feedback.FeedbackActivity;
import com.ky.app.ui.activity.module_mine.feedbackdetail.FeedbackDetailActivity;
import com.ky.app.ui.activity.module_mine.feedbacklist.FeedBackListActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.Store;
import stubserver.StubServer;

public class FeedbackTest extends MineAppTest {

    @Test
    public void feedbackWithATypeTextAndAPictureIsUploadedListedAndShown() throws Exception {
        String userId = logIn("61000027");
        FeedBackListActivity list = feedbackList();
        FeedbackActivity form = newFeedback(list);
        TextView type = form.findViewById(R.id.tv_feedback_type);

        form.findViewById(R.id.rl_feedback_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker dialog holds one WheelView; item 1 is the second advice_type entry, and
        // confirm is found by its text.
        find(picker.getWindow().getDecorView(), WheelView.class).setCurrentItem(1);
        click(picker.getWindow().getDecorView(), form.getString(R.string.ky_common_confirm));
        Store.Dict secondType = server.store().dicts.get("advice_type").get(1);
        assertEquals(secondType.dictLabel, type.getText().toString());
        ((EditText) form.findViewById(R.id.et_content)).setText("The map button is hard to find");

        RecyclerView pictures = form.findViewById(R.id.recyclerview);
        // The grid starts with a single child, the add tile.
        waitFor("the add tile", () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).findViewById(R.id.fl_Add).performClick();
        // Confirming this dialog is what leads to the picture selector.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The selector's UI is skipped: its result listener is called directly with the file made
        // by picked().
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked());
        // The grid grows from one child to two once the picture is added.
        waitFor("the picture in the grid", () -> pictures.getChildCount() == 2);

        form.findViewById(R.id.tv_feedback).performClick();
        waitFor("the feedback on the server", () -> advice(userId) != null);
        Store.Advice advice = advice(userId);
        assertEquals(secondType.dictValue, advice.adviceType);
        assertEquals("The map button is hard to find", advice.content);
        // imgUrls starts with the server's base URL; the rest is the stored file's key, such as
        // images/…feedback.png.
        String key = advice.imgUrls.substring(server.baseUrl().length());
        assertTrue(key, key.startsWith("images/") && key.endsWith("feedback.png"));
        // A width of 4 matches the 4×3 image picked() writes, so the real file bytes reached the
        // server.
        assertEquals(4, server.store().files.get(key).width);
        waitFor("the form closed", form::isFinishing);

        // Robolectric does not hand the form's result to the list by itself, so it is passed on
        // here, which makes the list show the new feedback.
        shadowOf(list).receiveResult(new Intent(list, FeedbackActivity.class), shadowOf(form).getResultCode(), null);
        RecyclerView rows = list.findViewById(R.id.rv);
        waitFor("the feedback listed", () -> texts(rows).contains("The map button is hard to find"));
        rows.getChildAt(0).performClick();
        FeedbackDetailActivity detail = follow(list, FeedbackDetailActivity.class);
        waitFor("the feedback shown", () -> texts(detail).contains(secondType.dictLabel) && texts(detail).contains("The map button is hard to find"));
    }

    @Test
    public void feedbackWithoutTextIsRefusedAndNothingIsSent() {
        String userId = logIn("61000127");
        FeedbackActivity form = newFeedback(feedbackList());
        ((EditText) form.findViewById(R.id.et_content)).setText("   ");
        form.findViewById(R.id.tv_feedback).performClick();
        idle();
        assertEquals(form.getString(R.string.ky_feedback_input_suggest), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(server.store().advices.stream().noneMatch(a -> a.userId.equals(userId)));
    }

    /** A page or a refresh that fails stops the spinner, and scrolling asks for the failed page again. */
    @Test
    public void aFailedPageOrRefreshStopsTheSpinnerAndThePageIsAskedForAgain() throws Exception {
        String userId = logIn("61000427");
        synchronized (server.store()) {
            // Eleven notes give a full first page of ten and a second page of one; ids join the
            // user id and the index so they do not repeat.
            for (int i = 0; i < 11; i++) {
                Store.Advice advice = new Store.Advice();
                advice.adviceId = userId + "-" + i;
                advice.userId = userId;
                advice.content = "Note " + i;
                advice.time = "2026-12-18 10:00:00";
                server.store().advices.add(advice);
            }
        }
        FeedBackListActivity list = feedbackList();
        RecyclerView rows = list.findViewById(R.id.rv);
        SwipeRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);

        Field field = StubServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, Object> routes = (Map<String, Object>) field.get(server);
        // Removing the route leaves the server with no handler for the list request, so the app's
        // call fails; the handler is kept to be restored.
        Object listCall = routes.remove("kytc/app/user/qryAdviceList");
        // Each failed load shows one toast, so counts above this baseline tell when each failure
        // has been handled.
        int toasts = ShadowToast.shownToastCount();
        try {
            // Scrolling to the last row asks for page 2, which fails.
            rows.scrollToPosition(9);
            waitFor("the failed page", () -> ShadowToast.shownToastCount() == toasts + 1);
            routes.put("kytc/app/user/qryAdviceList", listCall);
            // A small scroll up and back down makes the list ask again for the page that failed,
            // now answered, bringing the count to 11.
            rows.scrollBy(0, -1);
            rows.scrollBy(0, 1);
            waitFor("the second page", () -> rows.getAdapter().getItemCount() == 11);

            routes.remove("kytc/app/user/qryAdviceList");
            // Setting the spinner on and calling onRefresh stands for a swipe; the failing refresh
            // must turn the spinner off again.
            refresh.setRefreshing(true);
            list.onRefresh();
            waitFor("the failed refresh", () -> ShadowToast.shownToastCount() == toasts + 2);
            assertFalse(refresh.isRefreshing());
        } finally {
            // Restoring in finally means a failed assert cannot leave the route missing for later
            // tests on the same server.
            routes.put("kytc/app/user/qryAdviceList", listCall);
        }
    }

    private static FeedBackListActivity feedbackList() {
        MainActivity main = mineTab();
        main.findViewById(R.id.imv_feedback).performClick();
        return follow(main, FeedBackListActivity.class);
    }

    /** The new-feedback form, once its types have loaded. */
    private static FeedbackActivity newFeedback(FeedBackListActivity list) {
        list.findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity form = follow(list, FeedbackActivity.class);
        // The type label is filled only after the types arrive from the server, so a non-empty
        // label means the form is ready.
        waitFor("the feedback types", () -> ((TextView) form.findViewById(R.id.tv_feedback_type)).length() > 0);
        return form;
    }

    /** What the picture selector hands back: one real small PNG file on the device. */
    private static ArrayList<LocalMedia> picked() throws Exception {
        File file = new File(app().getCacheDir(), "feedback.png");
        // ImageIO writes a real 4×3 RGB PNG into the app's cache dir, and generateLocalMedia
        // builds the selector's entry from its path.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(LocalMedia.generateLocalMedia(app(), file.getAbsolutePath()));
        return result;
    }

    private static Store.Advice advice(String userId) {
        return server.store().advices.stream().filter(a -> a.userId.equals(userId)).findFirst().orElse(null);
    }

    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the given text, ignoring case; the
        // first match is clicked, and the assert fails when there is none.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertFalse("no " + text, found.isEmpty());
        found.get(0).performClick();
    }
}
