/*
 * Runs account flows end to end against the test server. A logged-in user reaches the main screen,
 * the Mine tab, the profile editor and the phone-change screens by clicking as a person would.
 * Each test then checks what the server stored or what the app wrote locally. Login, date picking,
 * reading server users and handing results back between screens come from helpers imported from
 * LoginTest. Shared server config that a test changes is put back in a finally block, because
 * every test uses the same static server.
 */
package com.ky.app.account;

import static com.ky.app.account.LoginTest.logIn;
import static com.ky.app.account.LoginTest.pick;
import static com.ky.app.account.LoginTest.returnResult;
import static com.ky.app.account.LoginTest.serverUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ky.app.AppTest;
import com.ky.app.R;
import com.ky.app.ui.activity.main.MainActivity;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_mine.changename.ChangeNameActivity;
import com.ky.app.ui.activity.module_mine.changephone.ChangePhoneActivity;
import com.ky.app.ui.activity.module_mine.changephonepre.ChangerPhonePerActivity;
import com.ky.app.ui.activity.module_mine.changesex.ChangeSexActivity;
import com.ky.app.ui.activity.module_mine.personinfo.PersonInfoActivity;
import com.ky.app.ui.activity.module_mine.setting.SettingActivity;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.RongyunIMSdk;
import com.ky.app.widget.ItemMenuView;
import com.ky.app.widget.dialog.VersionUpdateDialog;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.utils.MMKVUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import stubserver.Store;

public class AccountTest extends AppTest {

    /** Main of a logged-in user, with the Mine tab open once the user's data is shown. */
    static MainActivity mineTab(String nickName) {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.navigation_mine).performClick();
        // tv_name is looked up inside the logged-in layout, and the wait lasts until the nickname
        // arrives from the server, since the tab fills in asynchronously.
        TextView name = main.findViewById(R.id.ll_login_success).findViewById(R.id.tv_name);
        waitFor("the user on the Mine tab", () -> nickName.equals(name.getText().toString()));
        return main;
    }

    /** Main offers a newer version, loads the user and connects IM, and opens the tab it is sent to. */
    @Test
    public void mainShellOffersTheUpdateLoadsTheUserAndOpensTheTabItIsSentTo() {
        logIn("小明");
        // The current latest version is kept so the finally block can restore it; raising it to
        // 9.0.0 makes the server offer an update.
        String latest = server.store().config.latestVersion;
        server.store().config.latestVersion = "9.0.0";
        try {
            // Built here rather than through launch because newIntent needs the controller; it is
            // added to launched so closeScreens still tears it down.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            launched.add(controller);
            MainActivity main = controller.get();
            waitFor("the update offer", () -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
            Dialog update = ShadowDialog.getLatestDialog();
            // The update message is loaded into a WebView as data, so the check reads that data
            // for the note text.
            assertTrue(shadowOf((WebView) update.findViewById(R.id.tv_msg)).getLastLoadDataWithBaseURL().data.contains("修复已知问题"));
            update.findViewById(R.id.tv_noTip).performClick();
            // The no-tip choice is stored as the string "true", not as a boolean.
            assertEquals("true", MMKVUtils.decodeString("appUpdateNoTip"));
            update.findViewById(R.id.tv_cancel).performClick();
            assertFalse(update.isShowing());

            // The user and the IM login both arrive asynchronously, so the test waits for both
            // before switching tabs.
            waitFor("the user and IM", () -> "小明".equals(AppCacheManager.getInstance().getUserInfo().nickName) && RongyunIMSdk.isLogin);
            main.findViewById(R.id.navigation_social).performClick();
            ViewPager pages = main.findViewById(R.id.viewpager);
            // The social item maps to page index 2 of the pager.
            assertEquals(2, pages.getCurrentItem());

            KYAppUtil.selectTabOfMainAct(main, 3);
            // The tab-selection helper starts MainActivity with an intent; that intent is handed
            // to the running instance through newIntent, so the existing screen switches to page
            // 3.
            controller.newIntent(shadowOf(main).getNextStartedActivity());
            assertEquals(3, pages.getCurrentItem());
            assertTrue(main.<BottomNavigationView>findViewById(R.id.bottom_navigation).getMenu().getItem(3).isChecked());
        } finally {
            server.store().config.latestVersion = latest;
        }
    }

    /** The Mine tab shows the user from the server; switching to the merchant side logs out and opens merchant login. */
    @Test
    public void mineTabShowsTheUserAndSwitchesToTheMerchantSide() {
        String phone = logIn("阿强");
        MainActivity main = mineTab("阿强");
        // The phone is masked as its first three digits, four stars and its last four, so
        // 13800138000 shows as 138****8000.
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4), ((TextView) main.findViewById(R.id.ll_login_success).findViewById(R.id.tv_mob)).getText().toString());
        main.findViewById(R.id.imv_change_version).performClick();
        follow(main, BLoginActivity.class);
        // Switching sides logs the user out and leaves user mode, which is why the merchant login
        // screen opens.
        assertFalse(AppCacheManager.getInstance().isUserApp());
        assertFalse(AppCacheManager.getInstance().isLogin());
    }

    /** A picked avatar is uploaded through OSS to the server, name, sex and birthday are saved; the avatar saves to the gallery. */
    @Test
    public void personInfoUploadsTheAvatarSavesTheProfileAndSavesTheAvatarToTheGallery() throws Exception {
        String phone = logIn("阿花");
        MainActivity main = mineTab("阿花");
        main.findViewById(R.id.ll_top).performClick();
        PersonInfoActivity info = follow(main, PersonInfoActivity.class);

        info.findViewById(R.id.imv_name).performClick();
        ChangeNameActivity name = follow(info, ChangeNameActivity.class);
        ((EditText) name.findViewById(R.id.et_name)).setText("花花");
        name.findViewById(R.id.tv_confirm).performClick();
        returnResult(name, info);
        info.findViewById(R.id.imv_sex).performClick();
        ChangeSexActivity sex = follow(info, ChangeSexActivity.class);
        ViewGroup sexes = sex.findViewById(R.id.rv);
        // The sex options load asynchronously; the second row is chosen, and the server later
        // stores it as "2".
        waitFor("sexes", () -> sexes.getChildCount() == 2);
        sexes.getChildAt(1).performClick();
        sex.findViewById(R.id.tv_confirm).performClick();
        returnResult(sex, info);
        info.findViewById(R.id.imv_birthday).performClick();
        pick(100, 0, 0);
        assertEquals("2000-01-01", ((ItemMenuView) info.findViewById(R.id.imv_birthday)).getRightText());

        info.findViewById(R.id.iv_portrait).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        File picked = new File(info.getCacheDir(), "avatar.png");
        // A real 8x6 PNG is written so the upload carries a decodable image; its width of 8 is
        // checked on the server's stored copy further down.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", picked);
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setRealPath(picked.getPath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the picture selector's result listener directly with the prepared file, as the
        // library would once the user picks an image.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        info.findViewById(R.id.tv_save).performClick();
        // The profile screen finishing is taken as the sign that the save and the upload
        // completed.
        waitFor("the save", info::isFinishing);

        Store.User user = serverUser(phone);
        assertEquals("花花", user.nickName);
        assertEquals("2", user.sex);
        assertEquals("2000-01-01", user.birthday);
        assertTrue(user.avatar.endsWith("avatar.png"));
        // Server files are keyed by the avatar URL from "images/" onward.
        Store.StoredFile file = server.store().files.get(user.avatar.substring(user.avatar.indexOf("images/")));
        assertEquals(8, file.width);

        // Opening the Mine tab again with the new name shows that the app reloads the saved
        // profile from the server.
        main = mineTab("花花");
        main.findViewById(R.id.ll_top).performClick();
        PersonInfoActivity again = follow(main, PersonInfoActivity.class);
        again.findViewById(R.id.iv_portrait).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_save).performClick();
        // Saving the avatar to the gallery goes through an insert into the external images table,
        // and the wait lasts until that insert is recorded.
        waitFor("the saved avatar", () -> !shadowOf(again.getContentResolver()).getInsertStatements().isEmpty());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(again.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals(again.getString(R.string.ky_person_info_save_success_tip), lastToast());
    }

    /** The current phone is confirmed by a code, then the new phone by its own code, and the server keeps the new one. */
    @Test
    public void changePhoneConfirmsTheOldNumberThenTheNewOne() {
        String phone = logIn("阿德");
        MainActivity main = mineTab("阿德");
        main.findViewById(R.id.imv_setting).performClick();
        SettingActivity setting = follow(main, SettingActivity.class);
        setting.findViewById(R.id.imv_change_phone).performClick();
        ChangerPhonePerActivity before = follow(setting, ChangerPhonePerActivity.class);
        before.findViewById(R.id.tv_send_code).performClick();
        // The send button turning disabled is taken as the sign that the code request went
        // through.
        waitFor("the code to the current phone", () -> !before.findViewById(R.id.tv_send_code).isEnabled());
        ((EditText) before.findViewById(R.id.et_code)).setText(server.lastSmsCode(phone));
        before.findViewById(R.id.tv_next).performClick();
        // The old number counts as confirmed once the next screen has been started.
        waitFor("the check", () -> shadowOf(before).peekNextStartedActivity() != null);

        ChangePhoneActivity after = follow(before, ChangePhoneActivity.class);
        // A fresh number is used so that it belongs to no existing account.
        String newPhone = LoginTest.freshPhone();
        // The area codes load asynchronously, and the code cannot be sent before they arrive.
        waitFor("area codes", () -> ((TextView) after.findViewById(R.id.tv_mob_area_code)).getText().length() > 0);
        ((EditText) after.findViewById(R.id.et_phone)).setText(newPhone);
        after.findViewById(R.id.tv_send_code).performClick();
        waitFor("the code to the new phone", () -> server.lastSmsCode(newPhone) != null);
        ((EditText) after.findViewById(R.id.et_code)).setText(server.lastSmsCode(newPhone));
        after.findViewById(R.id.tv_confirm).performClick();
        waitFor("the change", after::isFinishing);
        // The change screen's result is handed back to the first screen, which then finishes
        // itself; the server user found by the new number must carry that number.
        returnResult(after, before);
        assertTrue(before.isFinishing());
        assertEquals(newPhone, serverUser(newPhone).mobile);
    }
}
