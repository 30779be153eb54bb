package com.netease.nim.uikit.common.util.update;

/** Why a download failed. */
public class DownloadError {
    private final String errorMsg;

    public DownloadError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
