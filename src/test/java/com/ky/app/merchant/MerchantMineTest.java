/*
 * Tests the merchant mine tab and settings against the stub server. The first test edits store
 * info: it picks days and opening hours in a bottom sheet whose times come from the server's time
 * dictionary. It uploads a logo by feeding a generated PNG to the picture selector's result
 * callback, saves, and checks the shop record and stored file. It then switches the app to the
 * consumer side. The second test walks each settings entry: password change, the two-step phone
 * change with SMS codes, the web, version and about pages, a language switch reverted afterwards,
 * cache clearing and logout with the server session removed.
 */
package com.ky.app.merchant;

import static com.ky.app.merchant.MerchantHomeTest.clickRow;
import static com.ky.app.merchant.MerchantHomeTest.confirm;
import static com.ky.app.merchant.MerchantHomeTest.wheels;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_business.b_module_mine.bchangepwd.BChangePwdActivity;
import com.ky.app.ui.activity.module_business.b_module_mine.bsetting.BSettingActivity;
import com.ky.app.ui.activity.module_business.b_module_mine.bstoreinfo.BStoreInfoActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.ky.app.ui.activity.module_mine.about.AboutActivity;
import com.ky.app.ui.activity.module_mine.changephone.ChangePhoneActivity;
import com.ky.app.ui.activity.module_mine.changephonepre.ChangerPhonePerActivity;
import com.ky.app.ui.activity.module_mine.version.VersionActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.shoptimesheetdialog.ShopTimeSheetDialogFragment;
import com.ky.app.ui.dialogfragment.bottomsheet.shoptimesheetdialog.ShopTimeSheetDialogViewModel;
import com.ky.app.widget.ItemMenuView;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.utils.LanguageUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubserver.Store;

/** The merchant mine tab, store info and merchant settings. */
public class MerchantMineTest extends MerchantTest {

    @Test
    public void storeInfoSavesPickedHoursAndAnUploadedLogoAndMineSwitchesToTheConsumerSide() throws Exception {
        Store.Shop shop = shopOf("61000104");
        BMainActivity main = loginAs("61000104");
        main.findViewById(R.id.navigation_mine).performClick();
        // The mine tab shows the shop id after a label and a colon.
        assertTrue(text(main, R.id.tv_shopId).endsWith(":" + shop.shopId));
        main.findViewById(R.id.ll_store_info).performClick();
        BStoreInfoActivity info = follow(main, BStoreInfoActivity.class);
        waitFor("the store info", () -> text(info, R.id.tv_shopName).endsWith(shop.shopName));

        info.findViewById(R.id.imv_shopTime).performClick();
        idle();
        Dialog hours = ShadowDialog.getLatestDialog();
        RecyclerView days = hours.findViewById(R.id.rv);
        // The hours sheet is a dialog fragment found by its tag. Its view model is read because
        // the sheet can only be used once both the seven weekday rows and the time dictionary have
        // loaded.
        ShopTimeSheetDialogViewModel hoursModel = new ViewModelProvider((ShopTimeSheetDialogFragment) info.getSupportFragmentManager()
                .findFragmentByTag("ShopTimeSheetDialogFragment")).get(ShopTimeSheetDialogViewModel.class);
        waitFor("the days and times", () -> days.getAdapter().getItemCount() == 7 && hoursModel.mTimeQryDictList.getValue() != null);
        // Rows 0 and 2 are picked, and the save later expects weekIds "1,3", so row n stands for
        // day id n + 1.
        clickRow(days, 0);
        clickRow(days, 2);
        pickTime(hours, R.id.rl_beginTime, "09:00");
        pickTime(hours, R.id.rl_endTime, "18:00");
        hours.findViewById(R.id.tv_confirm).performClick();
        ItemMenuView shopTime = info.findViewById(R.id.imv_shopTime);
        waitFor("the hours' text", () -> shopTime.getRightText().contains("09:00") && shopTime.getRightText().contains("18:00"));

        info.findViewById(R.id.iv_shopLogo).performClick();
        idle();
        // Chooses the gallery in the photo source sheet. A permission dialog, recognised by its
        // message view, may follow and is confirmed when it does.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        idle();
        if (ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null) {
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        // The gallery choice only starts the picture selector's activity, so the pick itself is
        // simulated next.
        assertTrue(shadowOf(info).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib"));
        File logo = new File(info.getCacheDir(), "logo.png");
        // An 8x8 RGB PNG written to the cache dir serves as the picked image, a real file the app
        // can upload.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", logo);
        LocalMedia picked = LocalMedia.generateLocalMedia(logo.getPath(), "image/png");
        picked.setRealPath(logo.getPath());
        // The pick is delivered through the selector's global result listener, as a one-item
        // mutable list.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(picked)));

        info.findViewById(R.id.tv_save).performClick();
        assertToast(info.getString(R.string.ky_common_save_success));
        // The save updates this shop record in place.
        assertEquals("1,3", shop.weekIds);
        assertEquals("09:00", shop.beginTime);
        assertEquals("18:00", shop.endTime);
        assertTrue(shop.shopLogo.endsWith("logo.png"));
        // The logo URL holds the file key from "images/" onward, and that key must be in the
        // server's file store, showing the upload took place.
        String key = shop.shopLogo.substring(shop.shopLogo.indexOf("images/"));
        assertTrue(server.store().files.containsKey(key));

        // Switching version opens the consumer app's main screen and leaves the merchant logged
        // out.
        main.findViewById(R.id.imv_change_version).performClick();
        follow(main, MainActivity.class);
        assertTrue(AppCacheManager.getInstance().isUserApp());
        assertFalse(AppCacheManager.getInstance().isLogin());
    }

    @Test
    public void settingsChangePasswordAndPhoneOpenTheirPagesClearTheCacheAndLogOut() {
        Store.Merchant merchant = merchant("61000105");
        BMainActivity main = loginAs("61000105");
        // The token is kept so the session can be checked gone after logout.
        String token = AppCacheManager.getInstance().getLoginInfo().accessToken;
        main.findViewById(R.id.imv_setting).performClick();
        BSettingActivity settings = follow(main, BSettingActivity.class);

        settings.findViewById(R.id.imv_change_pwd).performClick();
        BChangePwdActivity password = follow(settings, BChangePwdActivity.class);
        type(password, R.id.et_oldPwd, SEED_PASSWORD);
        type(password, R.id.et_newPwd, "pw2468");
        type(password, R.id.et_confirmNewPwd, "pw2468");
        password.findViewById(R.id.tv_confirm).performClick();
        // The change screen finishes once the server accepts the old password, after which the
        // stored hash is of the new one.
        waitFor("the new password", password::isFinishing);
        assertEquals(sha256("pw2468"), merchant.pwdHash);

        settings.findViewById(R.id.imv_change_phone).performClick();
        ChangerPhonePerActivity current = follow(settings, ChangerPhonePerActivity.class);
        // The phone change first proves the current number with an SMS code, then starts the
        // new-number screen for a result.
        current.findViewById(R.id.tv_send_code).performClick();
        waitFor("the current phone's code", () -> server.lastSmsCode("61000105") != null);
        type(current, R.id.et_code, server.lastSmsCode("61000105"));
        current.findViewById(R.id.tv_next).performClick();
        Intent request = startedForResult(current, ChangePhoneActivity.class);
        ChangePhoneActivity phone = launch(ChangePhoneActivity.class, request);
        waitFor("the area codes", () -> "+852".equals(text(phone, R.id.tv_mob_area_code)));
        type(phone, R.id.et_phone, "61990105");
        phone.findViewById(R.id.tv_send_code).performClick();
        waitFor("the new phone's code", () -> server.lastSmsCode("61990105") != null);
        type(phone, R.id.et_code, server.lastSmsCode("61990105"));
        phone.findViewById(R.id.tv_confirm).performClick();
        waitFor("the phone change", phone::isFinishing);
        // The test hands the new-number screen's OK result back, after which the first screen
        // finishes and the merchant's mobile is the new number.
        shadowOf(current).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(current.isFinishing());
        assertEquals("61990105", merchant.mobile);

        settings.findViewById(R.id.imv_private).performClick();
        // The privacy entry opens the web page with type "2".
        assertEquals("2", follow(settings, WebViewActivity.class).getIntent().getStringExtra("type"));
        settings.findViewById(R.id.imv_version).performClick();
        follow(settings, VersionActivity.class);
        settings.findViewById(R.id.imv_about).performClick();
        follow(settings, AboutActivity.class);

        // The language choice outlives this test, so finally resets it to zh_tw whatever fails,
        // keeping later tests on that language.
        try {
            settings.findViewById(R.id.imv_language).performClick();
            Dialog languages = ShadowDialog.getLatestDialog();
            // Wheel item 1 is zh_cn. A second dialog confirms the switch, and the screen start it
            // triggers is taken off the queue.
            wheels(languages).get(0).setCurrentItem(1);
            confirm(languages);
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
            assertEquals("zh_cn", LanguageUtils.getInstance().getLanguageType());
            shadowOf(settings).getNextStartedActivity();
        } finally {
            LanguageUtils.getInstance().updateLanguage("zh_tw");
        }

        // Clearing the cache and logging out each ask for confirmation first.
        settings.findViewById(R.id.imv_clear_cache).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertToast(settings.getString(R.string.ky_setting_clean_cache_success_tip));

        settings.findViewById(R.id.tv_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        next(settings, BLoginActivity.class);
        // Logout removes the server session for the old token.
        assertNull(server.store().sessions.get(token));
        assertFalse(AppCacheManager.getInstance().isLogin());
    }

    /** Opens the time wheel from the hours sheet and confirms the given time. */
    private static void pickTime(Dialog hours, int row, String time) {
        hours.findViewById(row).performClick();
        idle();
        Dialog wheel = ShadowDialog.getLatestDialog();
        WheelView view = wheel.findViewById(R.id.wheelView);
        // The wheel index is the entry's position in the server's "time_indx" dictionary, so the
        // wheel must list the same entries in the same order. A time not in the dictionary leaves
        // the wheel where it was, and the final check fails.
        int index = 0;
        for (Store.Dict dict : server.store().dicts.get("time_indx")) {
            if (dict.dictValue.equals(time)) {
                view.setCurrentItem(index);
            }
            index++;
        }
        wheel.findViewById(R.id.tv_confirm).performClick();
        idle();
        // The picked time must show in tv_beginTime or tv_endTime, whichever matches the row that
        // was opened.
        assertEquals(time, ((TextView) hours.findViewById(row == R.id.rl_beginTime ? R.id.tv_beginTime : R.id.tv_endTime)).getText().toString());
    }
}
