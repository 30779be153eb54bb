/*
 * Immutable result of the task call for one message, set once in the constructor: the limit and
 * status codes, the amounts consumed and earned, and whether VIP or royal status made it free, all
 * as ints.
 */
package com.netease.nim.uikit.common.bean.event;

/** The server's answer to a private-chat task (doPrivateChatTask) for one message. */
public class PrivateChatDoTaskResponseEvent {
    private final int numLimitResult;
    private final int status;
    private final com.netease.nimlib.sdk.msg.model.IMMessage message;
    private final int consumeYd;
    private final int incomeYb;
    private final int isVipFree;
    private final int isRoyalFree;

    /**
     * Six int parameters surround the message, so a swapped pair such as consumeYd and incomeYb,
     * or isVipFree and isRoyalFree, compiles unnoticed. Keep the positional order.
     */
    public PrivateChatDoTaskResponseEvent(int numLimitResult, int status, com.netease.nimlib.sdk.msg.model.IMMessage message, int consumeYd, int incomeYb, int isVipFree, int isRoyalFree) {
        this.numLimitResult = numLimitResult;
        this.status = status;
        this.message = message;
        this.consumeYd = consumeYd;
        this.incomeYb = incomeYb;
        this.isVipFree = isVipFree;
        this.isRoyalFree = isRoyalFree;
    }

    public int getNumLimitResult() {
        return numLimitResult;
    }

    public int getStatus() {
        return status;
    }

    public com.netease.nimlib.sdk.msg.model.IMMessage getMessage() {
        return message;
    }

    public int getConsumeYd() {
        return consumeYd;
    }

    public int getIncomeYb() {
        return incomeYb;
    }

    public int getIsVipFree() {
        return isVipFree;
    }

    public int getIsRoyalFree() {
        return isRoyalFree;
    }
}
