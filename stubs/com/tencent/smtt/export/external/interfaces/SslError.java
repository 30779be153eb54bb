// Stand-in for Tencent X5's SslError: the certificate error a page load met (the system web view's).
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
