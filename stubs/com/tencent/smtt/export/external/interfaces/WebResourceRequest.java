// Stand-in for Tencent X5's WebResourceRequest: the request of a page load, here read from the system web view's.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest {
    boolean isForMainFrame();
}
