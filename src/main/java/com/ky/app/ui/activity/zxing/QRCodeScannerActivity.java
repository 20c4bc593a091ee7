/*
 * Opens a screen that hosts a QR scanning fragment under a scan title; it takes no extras and
 * loads no data of its own.
 */
package com.ky.app.ui.activity.zxing;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.zxing.zxing.ui.ZXingFragment;
import com.ky.app.R;
import com.ky.app.databinding.ActivityQrCodeScannerBinding;

public class QRCodeScannerActivity extends BaseActivity<ActivityQrCodeScannerBinding> {

    /**
     * Needs no extras, since prepareData reads nothing from the intent.
     */
    public static void start(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, QRCodeScannerActivity.class));
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        // The scanner fragment is placed into fragment_container unless one was already restored there.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            // Adding without this check would stack a second scanner on top of the one restored
            // after recreation.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, new ZXingFragment())
                    .commit();
        }
        setCenterTitle(getString(R.string.ky_common_scan));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
