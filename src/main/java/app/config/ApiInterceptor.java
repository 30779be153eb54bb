/*
 * Checks the active network before each request and throws before the request is sent when there
 * is none.
 */
package app.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import app.config3.AppContext;
import okhttp3.Interceptor;
import okhttp3.Response;

/** Fails a request at once when the device has no network, so that it reports "no network" rather than a time-out. */
public class ApiInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        ConnectivityManager cm = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing ConnectivityManager counts as no network; the IOException goes to the call's
        // usual failure path, like any other network error.
        if (info == null || !info.isConnected()) {
            throw new IOException("no network");
        }
        return chain.proceed(chain.request());
    }
}
