package com.netease.nim.uikit.common.jointservice;

import android.app.Activity;

/** What the IM module asks of the app module, registered with the ServiceLocator by the app. */
public interface UikitJointService {

    /** Tells the server that the local chat history with this session was cleared; type 1 is a P2P chat. */
    void reportRemoveChatHistory(Activity activity, String sessionId, int type);
}
