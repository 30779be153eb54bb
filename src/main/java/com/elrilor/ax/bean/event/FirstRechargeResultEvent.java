/*
 * Immutable event that carries one flag, set once in the constructor: true when the purchase
 * succeeded.
 */
package com.elrilor.ax.bean.event;

/** The outcome of a first-recharge purchase, for the page that offered it. */
public class FirstRechargeResultEvent {
    private final boolean paySuccess;

    public FirstRechargeResultEvent(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }
}
