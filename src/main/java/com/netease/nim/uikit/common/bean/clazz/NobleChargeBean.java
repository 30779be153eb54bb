/*
 * Read-only offer: id, royal level and name, and price. Nothing here assigns the fields, so
 * unpopulated ones stay 0 or null.
 */
package com.netease.nim.uikit.common.bean.clazz;

/** One noble (royal) offer. */
public class NobleChargeBean {
    private int id;
    private int royalLevel;
    private String royalName;
    private int price;

    public int getId() {
        return id;
    }

    public int getRoyalLevel() {
        return royalLevel;
    }

    public String getRoyalName() {
        return royalName;
    }

    public int getPrice() {
        return price;
    }
}
