package com.elrilor.ax.bean.event;

/** Asks the user lists to reload; type says which change caused it (1: a block or unblock). */
public class UserListRefreshEvent {
    private final int type;

    public UserListRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
