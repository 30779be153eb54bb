/*
 * Holds the answer to an account check made before a chat opens; status is compared with the three
 * constants, and follow is read as is.
 */
package com.elrilor.ax.bean.response;

/** Whether a chat with an account may open: its state, and whether the user follows it. */
public class CheckChatAccountResponse {
    public static final int NORMAL = 1;
    public static final int BANNED = 2;
    public static final int CANCELLED = 3;

    /**
     * Stays 0 when the answer leaves it out, and 0 matches none of NORMAL, BANNED or CANCELLED, so
     * a check that tests each constant finds no case.
     */
    private int status;
    private boolean follow;

    public int getStatus() {
        return status;
    }

    public boolean isFollow() {
        return follow;
    }
}
