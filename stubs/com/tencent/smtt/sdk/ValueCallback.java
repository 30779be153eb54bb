// Stand-in for Tencent X5's ValueCallback: the system one, as the X5 view here is the system web view.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
