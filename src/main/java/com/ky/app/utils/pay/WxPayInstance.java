/*
 * Holds the single WeChat pay listener between the pay request and its response, using a lazily
 * created singleton. onResp switches to the UI thread and maps codes 0, -1 and -2 to success,
 * error and cancel. It then clears the listener, so each listener is used once.
 */
package com.ky.app.utils.pay;

import com.blankj.utilcode.util.ThreadUtils;
import com.ky.app.utils.pay.listener.WxPayListener;

public class WxPayInstance {

    private WxPayListener mWxPayListener;

    private static class WxPayInstanceHolder {
        private static WxPayInstance instance = new WxPayInstance();
    }

    private WxPayInstance() {
    }

    public static WxPayInstance getInstance() {
        return WxPayInstanceHolder.instance;
    }

    public void setWxPayListener(WxPayListener wxPayListener) {
        this.mWxPayListener = wxPayListener;
    }

    public void onResp(final int errorCode, String errorMsg) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWxPayListener == null) {
                    return;
                }
                if (errorCode == 0) {
                    // 支付成功
                    mWxPayListener.onPaySuccess();
                } else if (errorCode == -1) {
                    // 错误
                    mWxPayListener.onPayError(-1, errorMsg);
                } else if (errorCode == -2) {
                    // 支付取消
                    mWxPayListener.onPayCancel();
                }
                // Codes other than 0, -1 and -2 fire no callback but still clear the listener.
                mWxPayListener = null;
            }
        });

    }

}
