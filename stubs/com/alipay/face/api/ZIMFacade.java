// Stand-in for Alipay face verification (ZIM): install does nothing; no verification happens here.
package com.alipay.face.api;

import android.content.Context;

public class ZIMFacade {
    public static void install(Context context) {
    }
}
