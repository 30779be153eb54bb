/*
 * An observer of NIM message-revoke notifications whose handler does nothing.
 */
package com.netease.nim.uikit.api.wrapper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {

    @Override
    public void onEvent(RevokeMsgNotification notification) {
        // Nothing to update yet: no message list is kept on this device.
    }
}
