// Stand-in for the X5 kernel's extension interface; WebView.getX5WebViewExtension() gives none, as X5 does on the system kernel.
package com.tencent.smtt.export.external.extension.interfaces;

public interface IX5WebViewExtension {
    void setScrollBarFadingEnabled(boolean enabled);
}
