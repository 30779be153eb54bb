/*
 * Holds only msg, read-only; it is null when the answer leaves it out.
 */
package com.elrilor.ax.bean.response;

/** An accost (搭讪) sent: the gift it carried, as the animation to play. */
public class AccostResponse {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
