/*
 * Immutable event holding the status int exactly as the other app sent it.
 */
package com.elrilor.ax.bean.event;

/** The result a sibling pay app sent back: status 1 = paid there. */
public class SubPayResultEvent {
    private final int status;

    public SubPayResultEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
