// Stand-in for the Sand cashier SDK: no cashier here, so every payment answers ERROR on the main thread.
package com.sand.qzf.paytypesdk.base;

import android.app.Activity;

public class PayTypeSdk {
    private static final PayTypeSdk instance = new PayTypeSdk();

    public static PayTypeSdk getInstance() {
        return instance;
    }

    public void cashierPay(Activity activity, String url, CallBack callBack) {
        final Resp resp = new Resp();
        resp.status = "ERROR";
        resp.errCode = "-1";
        resp.errMsg = "收银台不可用";
        activity.runOnUiThread(() -> callBack.onResult(resp));
    }
}
