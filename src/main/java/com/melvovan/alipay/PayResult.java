/*
 * Splits a semicolon-separated result string into resultStatus, result and memo, each taken from
 * its key={...} part. A null or empty input, or a part that does not match its key, leaves that
 * field null.
 */
package com.melvovan.alipay;

/**
 * The result string the Alipay SDK's PayTask.pay returns, split into its parts:
 * resultStatus={9000};result={...};memo={...}. "9000" is paid, "8000" is pending.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null || rawResult.isEmpty()) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = gatValue(resultParam, "resultStatus");
            }
            if (resultParam.startsWith("result")) {
                result = gatValue(resultParam, "result");
            }
            if (resultParam.startsWith("memo")) {
                memo = gatValue(resultParam, "memo");
            }
        }
    }

    /**
     * Returns the text between a leading "key={" and the last "}", so "memo={ok}" gives "ok" and
     * "memo={}" gives an empty string. A part that does not start with the prefix, or has no
     * closing brace after it, gives null.
     */
    private String gatValue(String content, String key) {
        String prefix = key + "={";
        int start = content.indexOf(prefix);
        int end = content.lastIndexOf("}");
        if (start != 0 || end < prefix.length()) {
            return null;
        }
        return content.substring(prefix.length(), end);
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }
}
