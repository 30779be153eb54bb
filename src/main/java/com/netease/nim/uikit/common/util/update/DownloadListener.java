/*
 * Each download() call ends in exactly one of onSuccess, onFailure or onFileExist, after zero or
 * more onLoading calls.
 */
package com.netease.nim.uikit.common.util.update;

import java.io.File;

/** What a download reports, on the main thread. */
public interface DownloadListener {
    /**
     * total is -1 when the server sends no length; current counts the bytes written so far.
     */
    void onLoading(String url, long total, long current);

    void onSuccess(String url, String path);

    void onFailure(String url, DownloadError error);

    void onFileExist(String url, File file);
}
