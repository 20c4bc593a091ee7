/*
 * Receives the outcome of an Alipay payment: success or error.
 */
package com.ky.app.utils.pay.listener;

/**
 * 支付宝支付回调监听
 */
public interface AliPayListener {

    void onPaySuccess();

    void onPayError(int errorCode, String message);
}
