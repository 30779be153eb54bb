/*
 * A read-only record of one sent private message as the server reports it. All six values are
 * ints, so flags such as isVipFree and isRoyalFree are tested as numbers, not booleans, and a
 * missing one reads 0.
 */
package com.elrilor.ax.bean.response;

/** The server's record of one private message: limit reached, status, the beans spent and earned, free by VIP or noble. */
public class PrivateChatDoTaskResponse {
    private int numLimitResult;
    private int status;
    private int consumeYd;
    private int incomeYb;
    private int isVipFree;
    private int isRoyalFree;

    public int getNumLimitResult() {
        return numLimitResult;
    }

    public int getStatus() {
        return status;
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
