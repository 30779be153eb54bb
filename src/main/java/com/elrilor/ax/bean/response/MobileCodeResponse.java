/*
 * Holds one value, the code's lifetime in seconds, 0 when absent.
 */
package com.elrilor.ax.bean.response;

/** The answer to an SMS code request: how long the code stays valid, in seconds. */
public class MobileCodeResponse {
    private int expire;

    public int getExpire() {
        return expire;
    }
}
