/*
 * Read-only ints saying whether and how a private message may be sent. A missing value reads 0,
 * which a caller cannot tell from a real zero price or count.
 */
package com.elrilor.ax.bean.response;

/** How a private message to a user is charged: limit reached, VIP guide, charged (price in beans) and how many may be sent. */
public class PrivateChatPaymentModelResponse {
    private int numLimitResult;
    private int vipGuide;
    private int chargeStatus;
    private int price;
    private int canSendNum;

    public int getNumLimitResult() {
        return numLimitResult;
    }

    public int getVipGuide() {
        return vipGuide;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public int getPrice() {
        return price;
    }

    public int getCanSendNum() {
        return canSendNum;
    }
}
