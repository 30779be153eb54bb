// Stand-in for the KJT pay SDK: no Alipay here, so every payment answers failure on the main thread.
package com.kjtpay.sdk.aggregate;

import android.app.Activity;

public class KjtPayManager {
    private static final KjtPayManager instance = new KjtPayManager();

    public static KjtPayManager getInstance() {
        return instance;
    }

    public void openAlipay(Activity activity, String url, KjtOnAlipayCallback callback) {
        activity.runOnUiThread(() -> callback.onError("6001", "支付宝未安装，支付未完成"));
    }

    public void openAlipay(Activity activity, String url, long timestamp, KjtOnAlipayCallback callback) {
        openAlipay(activity, url, callback);
    }
}
