/*
 * One int, the bean balance after sending; it also reads 0 when absent.
 */
package com.elrilor.ax.bean.response;

/** A gift sent: the sender's bean balance left. */
public class SendGiftResponse {
    private int ydLeftAmt;

    public int getYdLeftAmt() {
        return ydLeftAmt;
    }
}
