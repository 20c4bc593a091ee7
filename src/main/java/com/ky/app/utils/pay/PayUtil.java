/*
 * Starts WeChat and Alipay payments and sends each result to a listener. wxPay stores its listener
 * on the WxPayInstance singleton, sends the request to the WeChat app and returns. The WeChat
 * result arrives later through WxPayInstance.onResp. aliPay runs the blocking Alipay call on a new
 * thread, posts the outcome back to the UI thread and calls the listener it was given directly.
 * Both methods synchronize on the class, but that lock covers only the launch and not the later
 * results.
 */
package com.ky.app.utils.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ky.app.utils.pay.ali.PayResult;
import com.ky.app.utils.pay.listener.AliPayListener;
import com.ky.app.utils.pay.listener.WxPayListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {

    /**
     * 微信支付，结果通过 WxPayInstance 回调给监听
     * @param context context
     * @param appId 应用id
     * @param partnerId 商户号
     * @param prepayId 预支付订单
     * @param packageValue 扩展字段
     * @param nonceStr 随机字符串
     * @param timeStamp 时间戳
     * @param sign 签名
     * @param listener 微信支付回调监听
     */
    public synchronized static void wxPay(Context context, String appId, String partnerId,
                                          String prepayId, String packageValue, String nonceStr,
                                          String timeStamp, String sign, WxPayListener listener){
        // With a null listener, any listener still set on the singleton stays there and would
        // receive this payment's result.
        if (listener != null) {
            WxPayInstance.getInstance().setWxPayListener(listener);
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        boolean isWXAppInstalled = api.isWXAppInstalled();
        // When WeChat is missing, the method shows a toast and returns without any listener
        // callback, but the listener set above stays registered.
        if (!isWXAppInstalled) {
            ToastUtils.showShort("未安装微信");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    public synchronized static void aliPay(Activity activity, String orderInfo, AliPayListener listener){
        // 判断支付宝是否安装
        if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")){
            ToastUtils.showShort("未安装支付宝");
            return;
        }

        // payV2 blocks until the user finishes in Alipay, so it runs on a separate thread instead
        // of the caller's thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PayResult payResult = new PayResult(result);
                    System.out.println("支付宝支付结果： " + payResult.toString());
                    // Only status 9000 counts as success; every other status goes to onPayError
                    // with code -1 and the memo text.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        if (listener != null){
                            listener.onPaySuccess();
                        }
                    } else {
                        // 支付失败
                        String memo = payResult.getMemo();
                        if (listener != null){
                            listener.onPayError(-1, memo);
                        }
                    }
                }
            });
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
