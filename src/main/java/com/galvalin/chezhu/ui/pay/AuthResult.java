/*
 * Reads resultStatus straight from the map and pulls resultCode out of the result string. A null
 * map or an empty result leaves the missing values null.
 */
package com.galvalin.chezhu.ui.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map Alipay's AuthTask returns; its "result" is a list of key=value pairs joined by '&'.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // If several result_code pairs appear, the last one wins. For example,
        // a=1&result_code="200" gives 200 when removeBrackets is set and "200" with its quotes
        // otherwise.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * "200" when authorised.
     */
    public String getResultCode() {
        return resultCode;
    }
}
