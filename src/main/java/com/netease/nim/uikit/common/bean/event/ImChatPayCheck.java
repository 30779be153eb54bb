/*
 * Immutable pair of the peer's numeric account id and the message to check, both fixed at
 * construction; the message is held by reference.
 */
package com.netease.nim.uikit.common.bean.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message waiting for its private-chat pay check. */
public class ImChatPayCheck {
    private final int accid;
    private final IMMessage message;

    public ImChatPayCheck(int accid, IMMessage message) {
        this.accid = accid;
        this.message = message;
    }

    public int getAccid() {
        return accid;
    }

    public IMMessage getMessage() {
        return message;
    }
}
