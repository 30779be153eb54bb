/*
 * Downloads a URL to a file on a new thread per call, streaming the body in chunks of up to 8 KB
 * through one shared OkHttpClient and posting progress, success or failure to the listener through
 * a main-looper Handler. A download is stopped by putting its URL in the shared stopped set, which
 * the worker checks before writing each chunk; download() first clears any old stop for that URL.
 * Partial files are deleted on stop or read/write failure, so afterwards the target exists only
 * after success or if it was already there.
 */
package com.netease.nim.uikit.common.util.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads files into the app's cache, one thread each; a download can be stopped by its URL. */
public class DownLoadManager {
    private static final DownLoadManager instance = new DownLoadManager();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * URLs asked to stop; synchronized because stopLoad runs on the caller's thread while workers
     * test and remove entries.
     */
    private final Set<String> stopped = Collections.synchronizedSet(new HashSet<>());

    public static DownLoadManager getInstance() {
        return instance;
    }

    /**
     * fileName / saveDir: where to keep it (null: the URL's last segment in the cache folder); overwrite: replace a
     * file already there (else onFileExist); md5 and tag are not checked here; headers go with the request.
     */
    public void download(Context context, final String url, String fileName, String saveDir, boolean overwrite, String md5,
                         String tag, final DownloadListener listener, Map<String, String> headers) {
        // Clears a stop left over from an earlier stopLoad, so it can't cancel this new download.
        stopped.remove(url);
        File dir = saveDir != null ? new File(saveDir) : context.getCacheDir();
        // With no fileName, the name is the decimal of Math.abs(url.hashCode()): a hash of -42
        // gives "42". URLs with the same hash share one name, and Integer.MIN_VALUE stays negative
        // under Math.abs, giving a name that starts with '-'.
        String name = !TextUtils.isEmpty(fileName) ? fileName : String.valueOf(Math.abs(url.hashCode()));
        final File target = new File(dir, name);
        // exists() is also true for a directory of that name; either way no request is made and
        // only onFileExist is posted.
        if (target.exists() && !overwrite) {
            main.post(() -> listener.onFileExist(url, target));
            return;
        }
        // Request.Builder.url throws IllegalArgumentException on the caller's thread for a
        // malformed URL, before any thread starts.
        Request.Builder request = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                request.header(e.getKey(), e.getValue());
            }
        }
        final Request built = request.build();
        // One new thread per call, so simultaneous downloads run in parallel with no limit.
        new Thread(() -> {
            try (Response response = client.newCall(built).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status is reported as NETWORK_ERROR with "HTTP " plus the code, e.g.
                // "HTTP 404"; no file is created then.
                if (!response.isSuccessful() || body == null) {
                    fail(url, listener, DownloadError.ErrorType.NETWORK_ERROR, "HTTP " + response.code());
                    return;
                }
                // -1 when the server sends no length; passed to onLoading as is.
                long total = body.contentLength();
                long current = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        // Checked before each chunk is written, so a stop takes effect only when
                        // the next chunk arrives; remove() both tests and clears the flag.
                        if (stopped.remove(url)) {
                            target.delete();
                            fail(url, listener, DownloadError.ErrorType.STOP_DOWNLOAD, "stopped");
                            return;
                        }
                        out.write(buf, 0, n);
                        current += n;
                        final long done = current;
                        // Posted once per read: a 1 MB body makes at least 128 progress calls on
                        // the main thread, more when reads return under 8 KB.
                        main.post(() -> listener.onLoading(url, total, done));
                    }
                } catch (IOException e) {
                    // Deletes the partial file, then rethrows so the outer catch reports it as
                    // NETWORK_ERROR with the exception's message.
                    target.delete();
                    throw e;
                }
                // Posted only after the inner try has closed both streams, so the file is complete
                // when the listener gets its path.
                main.post(() -> listener.onSuccess(url, target.getAbsolutePath()));
            } catch (IOException e) {
                fail(url, listener, DownloadError.ErrorType.NETWORK_ERROR, e.getMessage());
            }
        }, "download").start();
    }

    public void stopLoad(String url) {
        stopped.add(url);
    }

    private void fail(String url, DownloadListener listener, DownloadError.ErrorType type, String message) {
        main.post(() -> listener.onFailure(url, new DownloadError(type, message)));
    }
}
