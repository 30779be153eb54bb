/*
 * Immutable answer to a pay check: the peer and message it belongs to, plus the price, limit
 * values and flags, all fixed at construction.
 */
package com.netease.nim.uikit.common.bean.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The result of a private-chat pay check for one message. */
public class ImChatPayCheckResultEvent {
    private final int accid;
    private final IMMessage message;
    private final boolean showVip;
    private final int price;
    private final int numLimitResult;
    private final int canSendNum;
    private final boolean neverRemind;
    private final boolean free;

    /**
     * Four int and three boolean parameters sit side by side, so swapping price with
     * numLimitResult or canSendNum, or neverRemind with free, still compiles. Callers must keep
     * the positional order.
     */
    public ImChatPayCheckResultEvent(int accid, IMMessage message, boolean showVip, int price, int numLimitResult, int canSendNum, boolean neverRemind, boolean free) {
        this.accid = accid;
        this.message = message;
        this.showVip = showVip;
        this.price = price;
        this.numLimitResult = numLimitResult;
        this.canSendNum = canSendNum;
        this.neverRemind = neverRemind;
        this.free = free;
    }

    public int getAccid() {
        return accid;
    }

    public IMMessage getMessage() {
        return message;
    }

    public boolean isShowVip() {
        return showVip;
    }

    public int getPrice() {
        return price;
    }

    public int getNumLimitResult() {
        return numLimitResult;
    }

    public int getCanSendNum() {
        return canSendNum;
    }

    public boolean isNeverRemind() {
        return neverRemind;
    }

    public boolean isFree() {
        return free;
    }
}
