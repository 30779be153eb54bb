/*
 * Immutable pair of an ErrorType and a message, built by DownLoadManager.fail and handed to
 * onFailure.
 */
package com.netease.nim.uikit.common.util.update;

/** Why a download ended without a file. */
public class DownloadError {
    public enum ErrorType {
        NETWORK_ERROR, FILE_ERROR, STOP_DOWNLOAD
    }

    private final ErrorType errorType;
    /**
     * Either "HTTP " plus the status code, "stopped", or an IOException's message, which may be
     * null.
     */
    private final String errorMsg;

    public DownloadError(ErrorType errorType, String errorMsg) {
        this.errorType = errorType;
        this.errorMsg = errorMsg;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
