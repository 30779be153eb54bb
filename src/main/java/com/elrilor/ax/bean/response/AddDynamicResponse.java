/*
 * Two read-only ints; a leftTimes of 0 means no more posts can be published today.
 */
package com.elrilor.ax.bean.response;

/** A published post's id, and how many more posts the user may publish today. */
public class AddDynamicResponse {
    private int dynamicId;
    private int leftTimes;

    public int getDynamicId() {
        return dynamicId;
    }

    public int getLeftTimes() {
        return leftTimes;
    }
}
