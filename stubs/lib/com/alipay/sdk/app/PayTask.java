package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask. No payment is made: pay() answers unpaid, as a user who
 * cancelled (resultStatus 6001).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Answers in Alipay's form resultStatus={..};memo={..};result={..}.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        // Fixed; orderInfo is ignored.
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
