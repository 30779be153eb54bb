/*
 * Immutable record of the user's choice for one peer and price. Because it carries the price as
 * well as the peer, the choice is tied to that pair rather than to the peer alone.
 */
package com.netease.nim.uikit.common.bean.event;

/** The user chose not to be asked again before paying this price to chat with accid. */
public class UpdateNeverRemindEvent {
    private final int accid;
    private final int price;
    private final boolean neverRemind;

    public UpdateNeverRemindEvent(int accid, int price, boolean neverRemind) {
        this.accid = accid;
        this.price = price;
        this.neverRemind = neverRemind;
    }

    public int getAccid() {
        return accid;
    }

    public int getPrice() {
        return price;
    }

    public boolean isNeverRemind() {
        return neverRemind;
    }
}
