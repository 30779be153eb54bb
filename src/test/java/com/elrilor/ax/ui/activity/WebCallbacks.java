/*
 * Calls a WebViewClient's error callbacks directly with request, error and SSL-handler objects
 * built here. Tests can then check how a page reacts to a failed load or a certificate error with
 * no network involved.
 */
package com.elrilor.ax.ui.activity;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/** What the system web view hands a page's client when a load fails. */
public class WebCallbacks {

    /**
     * The request reports the view's current URL, or about:blank when nothing has loaded, as a GET
     * with no headers. mainFrame tells a failed page from a failed subresource, and code is both
     * the error code and its description, e.g. 404 gives "error 404".
     */
    public static void fail(WebViewClient client, WebView view, boolean mainFrame, int code) {
        client.onReceivedError(view, new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(view.getUrl() == null ? "about:blank" : view.getUrl());
            }

            @Override
            public boolean isForMainFrame() {
                return mainFrame;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return new HashMap<>();
            }
        }, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return code;
            }

            @Override
            public CharSequence getDescription() {
                return "error " + code;
            }
        });
    }

    /** Returns whether the client cancelled the load. */
    public static boolean sslError(WebViewClient client, WebView view) {
        // A one-element array so the anonymous handler can set it; it stays false if the client
        // neither cancels nor proceeds.
        boolean[] cancelled = new boolean[1];
        client.onReceivedSslError(view, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }

            @Override
            public void proceed() {
                // Proceeding fails the test at once instead of returning a result.
                throw new AssertionError("must not proceed past a certificate error");
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (android.net.http.SslCertificate) null, "https://rule.example/"));
        return cancelled[0];
    }
}
