/*
 * Covers reviewing a used order from its detail screen through to the saved review on the server.
 * The happy path sets stars and text, adds a photo, and checks the stored review and uploaded file
 * before handing the review screen's result back to the detail. The photo picker's screens are
 * skipped: pick drives the compression engine and result listener the review screen registered
 * with the picker's shared config. The refusal test checks the local check for blank text and the
 * server's refusal of zero stars.
 */
package com.ky.app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ky.app.R;
import com.ky.app.ui.activity.module_order.orderdetail.OrderDetailActivity;
import com.ky.app.ui.activity.module_order.remark.RemarkActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Random;

import javax.imageio.ImageIO;

import stubserver.Store;

public class RemarkTest extends OrderAppTest {

    /** Order detail → review: stars, text, a picked photo compressed and uploaded, then the review is saved. */
    @Test
    public void reviewWithPhotoIsUploadedAndSaved() throws Exception {
        String userId = logIn("51190001");
        // markUsed puts the order in the used state, which is the state in which the detail shows
        // the review button.
        Store.Order order = markUsed(placeOrder("1031"));
        OrderDetailActivity detail = launch(OrderDetailActivity.class,
                new Intent(app(), OrderDetailActivity.class).putExtra("ordId", order.ordId));
        waitFor("the used order", () -> text(detail, R.id.tv_ordStatusName).equals("已使用"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_remark_btn).getVisibility());
        detail.findViewById(R.id.tv_remark_btn).performClick();
        RemarkActivity remark = next(detail, RemarkActivity.class);
        waitFor("the order", () -> text(remark, R.id.tv_shopName).length() > 0);

        ((RatingBar) remark.findViewById(R.id.srb)).setRating(4);
        ((EditText) remark.findViewById(R.id.et_content)).setText("手法很好");
        // This tap on ll_cb is what the later showNameFlag "1" check follows from.
        remark.findViewById(R.id.ll_cb).performClick();
        // The picker ignores a tap within 600 ms of its last one (kept in a static, so from an earlier
        // test too) or of the device's start (this clock starts at zero); a fresh app has neither.
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // The field is static, so it is set with a null target; zero makes the next tap count as
        // long as the clock is past 600 ms.
        lastTap.setLong(null, 0);
        // A second of idling moves the clock well past 600 ms from zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 0 of the photo list is the add tile while no photo is chosen.
        row(remark.findViewById(R.id.recyclerview), 0).findViewById(R.id.fl_Add).performClick();
        // The app first explains why it needs the photos.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // pick must come after the add tap, because that tap is what fills the picker config it
        // reads.
        pick(photo(remark.getCacheDir()));
        // Two items are the chosen photo and the add tile still after it.
        waitFor("the picked photo", () -> remark.<RecyclerView>findViewById(R.id.recyclerview).getAdapter().getItemCount() == 2);
        remark.findViewById(R.id.tv_confirm).performClick();

        // The screen finishes only after the upload and the save have both succeeded.
        waitFor("the saved review", () -> remark.isFinishing());
        Store.Review review = server.store().reviews.stream().filter(r -> r.userId.equals(userId)).findFirst().get();
        assertEquals(4, review.score);
        assertEquals("手法很好", review.content);
        assertEquals("1", review.showNameFlag);
        assertEquals(1, review.media.size());
        // The key shows an upload under images/ of the compressed file, whose name carries the
        // CMP_ part.
        assertTrue(review.media.get(0).key, review.media.get(0).key.matches("images/\\d+CMP_.*"));
        // The server's store holds the uploaded bytes under that key.
        assertNotNull(server.store().files.get(review.media.get(0).key));
        // Handing the result back makes the detail reload the order, after which the review button
        // is gone.
        shadowOf(detail).receiveResult(remark.getIntent(), shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        waitFor("the order reloaded", () -> detail.findViewById(R.id.tv_remark_btn).getVisibility() == View.GONE);
    }

    /** No text is refused on the screen; no stars goes to the server, which refuses it; the order stays unreviewed. */
    @Test
    public void reviewWithoutTextOrStarsIsRefused() {
        logIn("51190002");
        Store.Order order = markUsed(placeOrder("1031"));
        RemarkActivity remark = launch(RemarkActivity.class, new Intent(app(), RemarkActivity.class).putExtra("ordId", order.ordId));
        ((RatingBar) remark.findViewById(R.id.srb)).setRating(5);
        ((EditText) remark.findViewById(R.id.et_content)).setText("   ");
        remark.findViewById(R.id.tv_confirm).performClick();
        assertEquals(remark.getString(R.string.ky_input_remark_tip), lastToast());

        ((RatingBar) remark.findViewById(R.id.srb)).setRating(0);
        ((EditText) remark.findViewById(R.id.et_content)).setText("一般");
        remark.findViewById(R.id.tv_confirm).performClick();
        waitFor("the refusal", () -> "请选择评分".equals(lastToast()));
        assertFalse(remark.isFinishing());
        // After both refusals the server still has the order unreviewed.
        assertFalse(server.store().order(order.ordId).reviewed);
    }

    /** A photo as a camera leaves it: large enough that compression has work to do. */
    private static File photo(File dir) throws Exception {
        // Random colours compress poorly, so the JPEG stays over 100 KB; seed 1 makes the same
        // image each run.
        BufferedImage image = new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // nextInt(0xFFFFFF) gives 0 to 0xFFFFFE, each a full RGB colour.
                image.setRGB(x, y, random.nextInt(0xFFFFFF));
            }
        }
        File file = new File(dir, "shop.jpg");
        ImageIO.write(image, "jpg", file);
        assertTrue(file.length() > 100 * 1024);
        return file;
    }

    /** What the picker does with a chosen photo: runs the compression engine it was given, then hands back the result. */
    private static void pick(File file) {
        // The shared config holds what the review screen set when it opened the picker.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/jpeg");
        ArrayList<Uri> source = new ArrayList<>();
        source.add(Uri.fromFile(file));
        // The callback gets a null path when compression fails; then isCompressed stays false and
        // the wait below times out.
        config.compressFileEngine.onStartCompress(app(), source, (path, compressed) -> {
            media.setCompressPath(compressed);
            media.setCompressed(compressed != null);
        });
        waitFor("the compressed photo", () -> media.isCompressed());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Hands the list to the review screen as if the picker had returned it.
        config.onResultCallListener.onResult(result);
    }
}
