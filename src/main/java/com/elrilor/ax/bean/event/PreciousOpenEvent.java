/*
 * Immutable event holding one count, fixed when the event is built.
 */
package com.elrilor.ax.bean.event;

/** Posted when a precious box (秘宝盲盒) was opened: the boxes the user has left. */
public class PreciousOpenEvent {
    private final int num;

    public PreciousOpenEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
