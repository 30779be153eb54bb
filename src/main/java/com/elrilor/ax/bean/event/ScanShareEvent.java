/*
 * Immutable event with two ints fixed in the constructor; pass -1 as id when no single item was
 * shared.
 */
package com.elrilor.ax.bean.event;

/** Posted when a post, photo or page was shared: its id (-1 for none) and the share type. */
public class ScanShareEvent {
    private final int id;
    private final int shareType;

    public ScanShareEvent(int id, int shareType) {
        this.id = id;
        this.shareType = shareType;
    }

    public int getId() {
        return id;
    }

    public int getShareType() {
        return shareType;
    }
}
