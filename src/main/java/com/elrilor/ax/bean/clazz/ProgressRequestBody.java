/*
 * An OkHttp RequestBody that streams a file in 8 KB chunks and reports progress through
 * UploadCallbacks. writeTo runs on OkHttp's thread. Every callback is posted to a main-thread
 * Handler, so the receiver can update views from it.
 */
package com.elrilor.ax.bean.clazz;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** A file as a request body that tells, on the main thread, how many percent of it were sent. */
public class ProgressRequestBody extends RequestBody {

    public interface UploadCallbacks {
        void onProgressUpdate(int percent);

        void onError();

        /** The whole file was sent. */
        default void onFinish() {
        }
    }

    private final File file;
    private final String contentType;
    private final UploadCallbacks callbacks;
    /**
     * Bound to the main looper whatever thread builds the body.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ProgressRequestBody(File file, String contentType, UploadCallbacks callbacks) {
        this.file = file;
        this.contentType = contentType;
        this.callbacks = callbacks;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType);
    }

    @Override
    public long contentLength() {
        // Reports the file size, so OkHttp can send a Content-Length; it must match the number of
        // bytes writeTo writes.
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long sent = 0;
        byte[] buf = new byte[8192];
        try (InputStream in = new FileInputStream(file)) {
            for (int n; (n = in.read(buf)) > 0; ) {
                sink.write(buf, 0, n);
                sent += n;
                // Multiplied before dividing, so small chunks don't round to 0: a first chunk of
                // 8192 bytes out of 20000 gives 819200 / 20000 = 40.
                int percent = (int) (100 * sent / total);
                // percent is a fresh local for each chunk, so each posted lambda keeps its own
                // value.
                handler.post(() -> callbacks.onProgressUpdate(percent));
            }
        } catch (IOException e) {
            handler.post(callbacks::onError);
            // Rethrown so that OkHttp fails the call too; onFinish is then never posted.
            throw e;
        }
        handler.post(callbacks::onFinish);
    }
}
