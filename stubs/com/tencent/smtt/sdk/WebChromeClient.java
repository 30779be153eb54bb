// Stand-in for Tencent X5's WebChromeClient: the load progress, fed by the system web view (see WebView).
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
