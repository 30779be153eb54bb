/*
 * Immutable event holding the tab index, fixed in the constructor.
 */
package com.elrilor.ax.bean.event;

/** A user list changed; type is the tab (0 星标, 1 粉丝, 2 金主, 3 访客). */
public class UserListRefreshEvent {
    private final int type;

    public UserListRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
