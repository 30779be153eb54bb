// Stand-in for X5's SslError: the certificate error a page load met (the system WebView's error underneath).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
