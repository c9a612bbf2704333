// Stand-in for Alipay's PayTask. There is no Alipay here: every payment answers unpaid, as a payment
// that did not go through (resultStatus 4000). Only a test may choose another answer, through setAnswerForTests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile Map<String, String> answerForTests;

    public PayTask(Activity activity) {
    }

    /** Blocking call, as in the SDK; run off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> forTests = answerForTests;
        if (forTests != null) {
            return new HashMap<>(forTests);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "订单支付失败");
        return result;
    }

    /** For tests only: the answer payV2 gives from now on; null restores the unpaid answer. */
    public static void setAnswerForTests(Map<String, String> answer) {
        answerForTests = answer == null ? null : new HashMap<>(answer);
    }
}
