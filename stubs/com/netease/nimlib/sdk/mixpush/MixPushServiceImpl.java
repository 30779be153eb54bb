// Stand-in for the NetEase NIM SDK vendor-push service: keeps the setting on this device and answers at once.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.RequestCallback;

public class MixPushServiceImpl implements MixPushService {
    private boolean showNoDetail;

    @Override
    public InvocationFuture<Void> setPushShowNoDetail(boolean showNoDetail) {
        this.showNoDetail = showNoDetail;
        return new InvocationFuture<Void>() {
            @Override
            public void setCallback(RequestCallback<Void> callback) {
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }
        };
    }

    @Override
    public boolean isPushShowNoDetail() {
        return showNoDetail;
    }
}
