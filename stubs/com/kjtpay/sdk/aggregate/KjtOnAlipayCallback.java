// Stand-in for the KJT pay SDK's Alipay callback.
package com.kjtpay.sdk.aggregate;

public interface KjtOnAlipayCallback {
    void onSuccess();

    void onError(String code, String message);
}
