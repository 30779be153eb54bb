/*
 * Wraps an Alipay result map and keeps only its resultStatus and result entries; a null map leaves
 * both null.
 */
package com.elrilor.ax.util.payutils;

import java.util.Map;

/** The result map an Alipay app payment hands back (keys resultStatus, result, memo). */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        // Each value is null when the map is null or lacks the key; memo is not kept.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    /** "9000" paid, "6001" cancelled by the user, others failed or pending. */
    public String getResultStatus() {
        return resultStatus;
    }

    /** The signed answer JSON (AliAppResponse). */
    public String getResult() {
        return result;
    }

    /** The answer JSON; only whether it parses is read. */
    public static class AliAppResponse {
    }
}
