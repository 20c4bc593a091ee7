/*
 * Shows a dialog that cannot be cancelled over a bare activity, then acts on the choice. The pid
 * read in prepareData is what the agree handler later checks. Agreeing writes a true flag to the
 * default MMKV store, starts the splash, ends the passed process when there is one, and finishes.
 * Refusing sets a result carrying a flag, then finishes.
 */
package com.ky.app.ui.activity.module_login.privacyprotocol;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityPrivacyProtocolBinding;
import com.ky.app.databinding.DialogPrivacyProtocolBinding;
import com.ky.app.ui.activity.module_login.splash.SplashActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.tencent.mmkv.MMKV;

/**
 * Privacy agreement shown before anything else starts. Agreeing stores "agress2privacyprotocol"
 * and restarts the app from the splash (the splash that opened this page passes its process id,
 * which is ended); refusing returns "exit2privacyprotocol" so the splash finishes.
 */
public class PrivacyProtocolActivity extends BaseVmActivity<ActivityPrivacyProtocolBinding, BaseViewModel> {
    private int pid;

    @Override
    public void prepareData(Intent bundle) {
        // 0 is the fallback when no pid extra is sent, and the agree handler treats 0 as meaning
        // there is no process to end.
        pid = bundle.getIntExtra("pid", 0);
    }

    @Override
    public void initView() {
        hideTitleBar();
        DialogPrivacyProtocolBinding dialogBinding = DialogPrivacyProtocolBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(dialogBinding.getRoot());
        // Because the dialog cannot be cancelled, back and outside taps leave it open, and the
        // user must press one of the two buttons.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialogBinding.tvContent.setOnClickListener(v -> WebViewActivity.startByType(this, "2"));
        dialogBinding.tvTongYi.setOnClickListener(v -> {
            MMKV.defaultMMKV().encode("agress2privacyprotocol", true);
            dialog.dismiss();
            SplashActivity.start(this);
            // Comparing with myPid keeps this call from ending the app's own current process,
            // which would stop finish and the splash that was just started.
            if (pid != 0 && pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(pid);
            }
            finish();
        });
        dialogBinding.tvBuTongYi.setOnClickListener(v -> {
            dialog.dismiss();
            // RESULT_OK is used for refusal as well, so the caller tells the cases apart by the
            // exit2privacyprotocol extra.
            setResult(RESULT_OK, new Intent().putExtra("exit2privacyprotocol", true));
            finish();
        });
        dialog.show();
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
    }
}
