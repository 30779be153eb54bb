/*
 * Immutable event built with the peer's accid, the IMMessage and the server's code and text;
 * nothing is checked, and getMessage returns the same IMMessage object that was passed in.
 */
package com.netease.nim.uikit.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A private message that could not be sent: the server's code and message. */
public class ImChatFailEvent {
    private final int accid;
    private final IMMessage message;
    private final int code;
    private final String msg;

    public ImChatFailEvent(int accid, IMMessage message, int code, String msg) {
        this.accid = accid;
        this.message = message;
        this.code = code;
        this.msg = msg;
    }

    public int getAccid() {
        return accid;
    }

    public IMMessage getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
