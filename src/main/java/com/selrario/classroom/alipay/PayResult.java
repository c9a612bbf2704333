/*
 * Copies the two known keys out of an Alipay result map. Any other key is ignored, and a null
 * value becomes an empty string.
 */
package com.selrario.classroom.alipay;

import java.util.Map;

/**
 * 支付宝支付结果（PayTask.payV2 返回的 map）：resultStatus 为状态码，如 "9000" 成功、"6001" 用户取消；
 * result 为同步返回需要验证的信息。缺少的项为空字符串。
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves both fields as empty strings, so the getters never return null.
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            if ("resultStatus".equals(entry.getKey())) {
                resultStatus = value;
            } else if ("result".equals(entry.getKey())) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
