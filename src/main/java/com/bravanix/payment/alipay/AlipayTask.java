package com.bravanix.payment.alipay;

import com.selrovel.core.utils.LogUtils;

import java.util.Map;

/**
 * Checks a pay result (ThirdPartyPayUtils.PAY_CHECK_MESSAGE) off the main thread: reads it as an
 * AlipayPayResult and, when asked, logs it.
 */
public class AlipayTask extends Thread {

    private final Map<String, String> payResult;
    private final boolean log;

    public AlipayTask(Map<String, String> payResult, boolean log) {
        this.payResult = payResult;
        this.log = log;
    }

    @Override
    public void run() {
        AlipayPayResult result = new AlipayPayResult(payResult);
        if (log) {
            LogUtils.debug("AlipayTask: " + result);
        }
    }
}
