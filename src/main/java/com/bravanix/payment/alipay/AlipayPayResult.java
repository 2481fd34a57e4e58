/*
 * Copies three values out of a pay call's result map at construction, so later changes to the map
 * do not show here; a null map or a missing key leaves that field null instead of failing.
 */
package com.bravanix.payment.alipay;

import java.util.Map;

/**
 * The map PayTask.payV2 answers: resultStatus ("9000" paid, "6001" cancelled, else failed),
 * result and memo.
 */
public class AlipayPayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public AlipayPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // memo has no getter and appears only here, in the text AlipayTask logs.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
