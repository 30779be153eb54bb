package com.netease.nim.uikit.common.jointservice;

import android.app.Activity;
import android.content.Context;

/** What the IM uikit asks of the app; the app registers its implementation with service.ServiceLocator. */
public interface UikitJointService {

    /** Tells the server that the local chat history with this session was cleared; type 1 is a P2P chat. */
    void reportRemoveChatHistory(Activity activity, String sessionId, int type);

    /** Opens the anti-scam guide page. */
    void openAntiScamGuideH5(Context context);
}
