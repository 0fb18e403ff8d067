/*
 * Pulls only the resultStatus code out of the raw pay result string and ignores the memo and
 * result parts.
 */
package com.altenix.xtshop.alipay;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的 resultStatus={..};memo={..};result={..}
 */
public class PayResult {

    /**结果码 9000成功 8000处理中*/
    private String resultStatus = "";

    /**
     * Splits on ';' and keeps the text between the braces of a piece like resultStatus={9000},
     * giving "9000"; with no match it stays empty, and a later match overwrites an earlier one.
     */
    public PayResult(String rawResult) {
        for (String param : rawResult.split(";")) {
            if (param.startsWith("resultStatus={") && param.endsWith("}")) {
                resultStatus = param.substring("resultStatus={".length(), param.length() - 1);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
