package com.ky.app.utils.pay.ali;

import java.util.Map;

/**
 * 支付宝支付结果（payV2 返回的 Map）
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * Reads the keys resultStatus, result and memo. A null map or a missing key leaves the value
     * null.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * @return 支付状态码，9000 为成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return 支付结果描述
     */
    public String getMemo() {
        return memo;
    }
}
