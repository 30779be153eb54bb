// Stand-in for the NetEase NIM SDK message event registry.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/**
 * Only two of the SDK's observer registrations are declared here. Others, such as
 * observeMsgStatus, are absent, so no message status change is ever reported through this
 * registry.
 */
public interface MsgServiceObserve {
    void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register);

    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
