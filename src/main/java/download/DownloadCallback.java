/*
 * Lists the four outcomes DownloadManager reports for one URL: progress, success with the saved
 * path, an already present file, or failure. Each call carries the url, so one callback can serve
 * several downloads.
 */
package download;

import com.netease.nim.uikit.common.util.update.DownloadError;

import java.io.File;

/** What a download reports; called on the download's own thread. */
public interface DownloadCallback {
    /**
     * total comes from the response's contentLength, which is -1 when the server sends no length;
     * current is the number of bytes written so far.
     */
    void onLoading(String url, long total, long current);

    void onSuccess(String url, String filePath);

    /** The target file is already there: nothing was downloaded. */
    void onFileExist(String url, File file);

    void onFailure(String url, DownloadError error);
}
