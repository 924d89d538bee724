/*
 * Copies resultStatus and result from the map unchanged and parses nothing further; a null map
 * leaves both null.
 */
package com.galvalin.chezhu.ui.pay;

import java.util.Map;

/**
 * The result map Alipay's PayTask.payV2 returns.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    /**
     * "9000" when paid.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
