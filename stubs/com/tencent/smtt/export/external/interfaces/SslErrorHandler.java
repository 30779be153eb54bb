// Stand-in for Tencent X5's SslErrorHandler: answers a certificate error of the system web view.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
