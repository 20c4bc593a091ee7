package com.ky.app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.ui.activity.module_login.privacyprotocol.PrivacyProtocolActivity;
import com.ky.app.ui.activity.module_login.splash.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTest {

    @Test
    public void firstStartAsksForThePrivacyAgreementAndRefusingEndsTheApp() {
        SplashActivity splash = launch(SplashActivity.class);
        PrivacyProtocolActivity privacy = follow(splash, PrivacyProtocolActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvBuTongYi).performClick();
        assertTrue(privacy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        Intent request = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).receiveResult(request, Activity.RESULT_OK, shadowOf(privacy).getResultIntent());
        assertTrue(splash.isFinishing());
        assertFalse(MMKV.defaultMMKV().getBoolean("agress2privacyprotocol", false));
    }
}
