/*
 * Receives a payment outcome as a status code, a message and a numeric result code.
 */
package com.bravanix.payment;

/**
 * 功    能：支付结果回调
 */
public interface PayResultListener {
    void onPayResult(String code, String msg, int resultCode);
}
