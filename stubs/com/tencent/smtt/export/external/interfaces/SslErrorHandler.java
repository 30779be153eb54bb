// Stand-in for X5's SslErrorHandler: the answer to a certificate error (the system WebView's handler underneath).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
