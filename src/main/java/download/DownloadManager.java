/*
 * Fetches a URL with one shared OkHttpClient and streams the body into a .part file, renaming it
 * to the final name only when every byte is written. The existence check runs on the caller's
 * thread. The request, the copy and the rename run on a new thread named download, and onLoading,
 * onSuccess and onFailure are called from that thread. Because the final name appears only after a
 * full copy, a file left by an interrupted download is never taken as finished.
 */
package download;

import android.content.Context;

import com.netease.nim.uikit.common.util.update.DownloadError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a URL into a folder under a given file name, on a thread of its own. */
public class DownloadManager {
    private static final DownloadManager instance = new DownloadManager();
    /**
     * One client serves every download, so connections and its thread pool are shared.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadManager getInstance() {
        return instance;
    }

    /** dir null: the app's cache folder. A file already there is reported by onFileExist and kept. */
    public void download(Context context, String url, String dir, String fileName, DownloadCallback callback) {
        File folder = dir == null ? context.getCacheDir() : new File(dir);
        File target = new File(folder, fileName);
        // The check runs before any thread starts, so onFileExist reaches the callback
        // synchronously and no request is sent.
        if (target.exists()) {
            callback.onFileExist(url, target);
            return;
        }
        new Thread(() -> {
            // Writing under a temporary name keeps a half-written file from ever passing the
            // exists check above.
            File part = new File(folder, fileName + ".part");
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx answer stops here without creating the folder or the file; a 404
                    // reports the message HTTP 404.
                    callback.onFailure(url, new DownloadError(DownloadError.ErrorType.NETWORK_ERROR, "HTTP " + response.code()));
                    return;
                }
                // The folder is created only once a good response arrives; if creation fails,
                // opening the output stream throws and the catch reports it.
                folder.mkdirs();
                long total = response.body().contentLength();
                long current = 0;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buf = new byte[8192];
                    // read returns -1 at the end of the body, which ends the loop; each chunk of
                    // up to 8192 bytes is written, counted and reported.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        current += n;
                        callback.onLoading(url, total, current);
                    }
                }
                // renameTo returns false rather than throwing, so a failed rename is turned into
                // an exception to reach the same cleanup.
                if (!part.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
                callback.onSuccess(url, target.getPath());
            } catch (Exception e) {
                // Removes the partial file so a retry starts clean; String.valueOf turns a null
                // exception message into the text null.
                part.delete();
                callback.onFailure(url, new DownloadError(DownloadError.ErrorType.NETWORK_ERROR, String.valueOf(e.getMessage())));
            }
        }, "download").start();
    }
}
