package com.ky.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ky.app.ui.activity.module_login.splash.SplashActivity;
import com.peldevo.base_common.download.DownloadIntentService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: starts the app from its launcher against the stand-in server, lets it go wherever it
 * goes by itself (-Dstart.agreed=true: with the privacy agreement already accepted), then prints
 * the texts of the screen it landed on and saves that screen as target/start-screen.png. Run it
 * with the command in the README.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("start.agreed")) {
            agreedStart();
        }
        Activity screen = launch(SplashActivity.class);
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            waitFor("a moment", () -> true);
            if (shadowOf(app()).peekNextStartedService() != null) {
                runStartedService(DownloadIntentService.class);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(screenClass(next), next).setup().get();
                end = System.currentTimeMillis() + 8000;
            }
            Thread.sleep(100);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean dialogShown = dialog != null && dialog.isShowing();
        View root = (dialogShown ? dialog.getWindow() : screen.getWindow()).getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        }
        System.out.println("Landed on " + screen.getClass().getName() + "\n" + texts(screen)
                + (dialogShown ? "Dialog:\n" + texts(dialog.getWindow().getDecorView()) : ""));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> screenClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
