package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask. No payment is made: pay() answers unpaid, as a user who
 * cancelled (resultStatus 6001). Only a test may switch it to answer paid (9000), with
 * setPaidForTest(true).
 */
public class PayTask {
    private static boolean paidForTest = false;

    public PayTask(Activity activity) {
    }

    /**
     * Test use only: true makes pay() answer paid, false (the default) unpaid.
     */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /**
     * Answers in Alipay's form resultStatus={..};memo={..};result={..}.
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (paidForTest) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
