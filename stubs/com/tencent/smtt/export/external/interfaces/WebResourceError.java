// Stand-in for Tencent X5's WebResourceError: a failed load's error code (the system web view's ERROR_* values).
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();
}
