/*
 * Immutable event holding one type int, set when the event is built.
 */
package com.elrilor.ax.bean.event;

/** Posted when a homepage loaded its user's info (type 1). */
public class UserInfoDetailsEvent {
    private final int type;

    public UserInfoDetailsEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
