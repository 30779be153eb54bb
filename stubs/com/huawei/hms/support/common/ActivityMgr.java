// Stand-in for Huawei HMS's activity manager: no HMS here, so init does nothing.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application app) {
    }
}
