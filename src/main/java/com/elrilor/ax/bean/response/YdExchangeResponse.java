/*
 * The read-only result of a bean purchase: the balance and level are ints, and the expiry is a
 * string kept as the server formats it.
 */
package com.elrilor.ax.bean.response;

/** A noble level bought with beans: the balance left and the new level and expiry. */
public class YdExchangeResponse {
    private int beanBalance;
    private int royalLevel;
    private String royalExpiryDate;

    public int getBeanBalance() {
        return beanBalance;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public String getRoyalExpiryDate() {
        return royalExpiryDate;
    }
}
