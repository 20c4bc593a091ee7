/*
 * Receives a WeChat payment's outcome: success, error with code, or cancel.
 */
package com.ky.app.utils.pay.listener;

/**
 * 微信支付回调监听
 */
public interface WxPayListener {

    void onPaySuccess();

    void onPayError(int errorCode, String message);

    void onPayCancel();
}
