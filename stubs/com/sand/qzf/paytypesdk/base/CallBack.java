// Stand-in for the Sand cashier SDK's callback.
package com.sand.qzf.paytypesdk.base;

public interface CallBack {
    void onResult(Resp resp);
}
