// Stand-in for the NetEase NIM SDK pending call: the result goes to the callback set on it.
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);

    /** A call that this in-memory stand-in has already done: the callback hears success at once. */
    static <T> InvocationFuture<T> succeeded() {
        // The SDK's InvocationFuture declares only setCallback; this factory belongs to the stub,
        // and it answers inside setCallback on the caller's thread.
        return callback -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
        };
    }
}
