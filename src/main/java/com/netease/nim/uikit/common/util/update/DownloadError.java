package com.netease.nim.uikit.common.util.update;

/** Why a download ended without a file. */
public class DownloadError {
    public enum ErrorType {
        NETWORK_ERROR, FILE_ERROR, STOP_DOWNLOAD
    }

    private final ErrorType errorType;
    private final String message;

    public DownloadError(ErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }
}
