/*
 * Runs the request through chain.proceed up to MAX_RETRY + 1 times, returning the first response
 * and rethrowing the last IOException if every attempt fails.
 */
package interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sends a request again when the connection fails, up to MAX_RETRY more times. */
public class RetryInterceptor implements Interceptor {
    /**
     * Two retries means three attempts in all: one first try plus two repeats.
     */
    private static final int MAX_RETRY = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        IOException last = null;
        for (int i = 0; i <= MAX_RETRY; i++) {
            try {
                // Any response, including 4xx or 5xx, is returned at once; only an IOException
                // leads to another attempt.
                return chain.proceed(request);
            } catch (IOException e) {
                last = e;
            }
        }
        // last is never null here, because the loop ran at least once and every pass that reaches
        // this point caught an exception.
        throw last;
    }
}
