package com.netease.nim.uikit.common.jointservice;

import android.content.Context;

/** What the IM uikit asks of the app; the app registers its implementation with service.ServiceLocator. */
public interface UikitJointService {

    /** Opens the anti-scam guide page. */
    void openAntiScamGuideH5(Context context);
}
