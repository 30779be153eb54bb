/*
 * Read-only: the three values come from the page's JSON. price is an int count of fen, so 1 yuan
 * is 100.
 */
package com.elrilor.ax.bean.clazz;

/** A first-recharge offer an H5 page hands over: the goods id, name and price in fen. */
public class JumpRechargeBean {
    private int id;
    private String rechargeName;
    private int price;

    public int getId() {
        return id;
    }

    public String getRechargeName() {
        return rechargeName;
    }

    public int getPrice() {
        return price;
    }
}
