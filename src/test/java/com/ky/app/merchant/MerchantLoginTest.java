/*
 * Exercises merchant login and password reset against the stub server. The login test walks the
 * screen's refusals in order, first the missing agreement tick and then a wrong password. It then
 * logs in and checks the server session that the cached token points to. The reset tests go from
 * the forgot-password screen to the confirm screen started for a result. They check each field's
 * local toast and the server's refusals, and on success the stored password hash.
 */
package com.ky.app.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ky.app.R;
import com.ky.app.ui.activity.module_business.b_module_login.bconfirmpwd.BConfirmPwdActivity;
import com.ky.app.ui.activity.module_business.b_module_login.bforgetpwd.BForgetPwdActivity;
import com.ky.app.ui.activity.module_business.b_module_login.blogin.BLoginActivity;
import com.ky.app.ui.activity.module_business.bmain.BMainActivity;
import com.peldevo.base_common.AppCacheManager;

import org.junit.Test;

import stubserver.Store;

/** Merchant login and forgot password. */
public class MerchantLoginTest extends MerchantTest {

    @Test
    public void merchantLoginNeedsTheAgreementRefusesAWrongPasswordAndOpensTheShell() {
        BLoginActivity login = openMerchantLogin();
        assertTrue(texts(login).contains(login.getString(R.string.shp_login_user_app)));
        type(login, R.id.et_regMob, "61000101");
        type(login, R.id.et_pwd, SEED_PASSWORD);
        // With the agreement unticked, the login is refused locally with a toast before any
        // password check.
        login.findViewById(R.id.tv_login).performClick();
        assertToast(login.getString(R.string.shp_login_no_sel_privacy));

        login.findViewById(R.id.iv_checkbox).performClick();
        // A password other than the seeded one: the server's error text reaches the user as a
        // toast, and the shell never opens.
        type(login, R.id.et_pwd, "654321");
        login.findViewById(R.id.tv_login).performClick();
        assertToast("账号或密码错误");
        assertNotStarted(login, BMainActivity.class);

        type(login, R.id.et_pwd, SEED_PASSWORD);
        login.findViewById(R.id.tv_login).performClick();
        BMainActivity main = next(login, BMainActivity.class);
        // The cached access token keys the server's session map, and that session must be a
        // merchant session for this merchant.
        Store.Session session = server.store().sessions.get(AppCacheManager.getInstance().getLoginInfo().accessToken);
        assertEquals("merchant", session.kind);
        assertEquals(merchant("61000101").merchantId, session.principalId);
        waitFor("the shop name", () -> texts(main).contains(shopOf("61000101").shopName));
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewPasswordTwice() {
        BLoginActivity login = openMerchantLogin();
        login.findViewById(R.id.tv_forgetPwd).performClick();
        BForgetPwdActivity forget = follow(login, BForgetPwdActivity.class);
        // The +852 default appearing shows the area codes have loaded, so the mobile can be typed.
        waitFor("the area codes", () -> "+852".equals(text(forget, R.id.tv_mob_area_code)));
        type(forget, R.id.et_regMob, "61000106");
        assertEquals(forget.getString(R.string.ky_changer_mob_per_get_sms_tip), text(forget, R.id.tv_send_code));
        forget.findViewById(R.id.tv_send_code).performClick();
        // The send button disables itself for the countdown once the request goes through.
        waitFor("the code countdown", () -> !forget.findViewById(R.id.tv_send_code).isEnabled());
        // The code is read from the stub server's record of the last SMS sent to this number.
        type(forget, R.id.et_code, server.lastSmsCode("61000106"));
        forget.findViewById(R.id.tv_next).performClick();
        Intent request = startedForResult(forget, BConfirmPwdActivity.class);
        BConfirmPwdActivity confirm = launch(BConfirmPwdActivity.class, request);
        type(confirm, R.id.et_pwd, "abc789");
        type(confirm, R.id.et_rePwd, "abc789");
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor("the reset", confirm::isFinishing);
        // The confirm screen ends with RESULT_OK. Robolectric does not deliver that result, so the
        // test passes it to the forgot screen, which then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        shadowOf(forget).receiveResult(request, Activity.RESULT_OK, null);
        assertTrue(forget.isFinishing());
        // The stored hash must be the SHA-256 of the new password.
        assertEquals(sha256("abc789"), merchant("61000106").pwdHash);
    }

    /** The forgot-password screens' own checks, and the server's refusals they pass on. */
    @Test
    public void forgotPasswordChecksEachFieldAndStaysOnRefusal() {
        BLoginActivity login = openMerchantLogin();
        login.findViewById(R.id.tv_forgetPwd).performClick();
        BForgetPwdActivity forget = follow(login, BForgetPwdActivity.class);
        waitFor("the area codes", () -> "+852".equals(text(forget, R.id.tv_mob_area_code)));
        // Each press shows the toast for the first field at fault: no mobile, then no code, then a
        // code the server rejects.
        forget.findViewById(R.id.tv_send_code).performClick();
        assertToast(forget.getString(R.string.shp_forget_pwd_no_input_mob_tip));
        type(forget, R.id.et_regMob, "61000102");
        forget.findViewById(R.id.tv_next).performClick();
        assertToast(forget.getString(R.string.shp_forget_pwd_no_input_code_tip));
        type(forget, R.id.et_code, "0000000");
        forget.findViewById(R.id.tv_next).performClick();
        assertToast("验证码已失效，请重新获取");
        assertNotStarted(forget, BConfirmPwdActivity.class);

        // The confirm screen is started directly with a token the server does not know, so its own
        // checks can be reached without a valid code.
        BConfirmPwdActivity confirm = launch(BConfirmPwdActivity.class,
                BConfirmPwdActivity.getActIntent(forget, "no-such-token"));
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertToast(confirm.getString(R.string.shp_confirm_pwd_new_pwd_tip));
        type(confirm, R.id.et_pwd, "abc789");
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertToast(confirm.getString(R.string.shp_confirm_pwd_confirm_pwd_tip));
        // With both fields filled the request reaches the server, which refuses the unknown token,
        // and the screen stays open.
        type(confirm, R.id.et_rePwd, "abc788");
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertToast("验证已失效，请重新获取验证码");
        assertFalse(confirm.isFinishing());
    }
}
