// Stand-in for the NetEase NIM SDK vendor-push service.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail);

    boolean isPushShowNoDetail();
}
