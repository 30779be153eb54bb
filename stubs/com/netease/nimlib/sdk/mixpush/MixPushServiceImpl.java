// Stand-in for the NetEase NIM SDK vendor-push service: keeps the setting on this device and answers at once.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushServiceImpl implements MixPushService {
    private boolean showNoDetail;

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        this.showNoDetail = showNoDetail;
        return InvocationFuture.succeeded();
    }

    @Override
    public boolean isPushShowNoDetail() {
        return showNoDetail;
    }
}
