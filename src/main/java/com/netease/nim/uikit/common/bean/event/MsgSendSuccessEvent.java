/*
 * Immutable event holding only the recipient's numeric account id.
 */
package com.netease.nim.uikit.common.bean.event;

/** A private message to accid was sent. */
public class MsgSendSuccessEvent {
    private final int accid;

    public MsgSendSuccessEvent(int accid) {
        this.accid = accid;
    }

    public int getAccid() {
        return accid;
    }
}
