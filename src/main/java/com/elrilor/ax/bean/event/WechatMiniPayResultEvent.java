/*
 * The code is a String, so compare it with equals, not ==; it is kept exactly as received.
 */
package com.elrilor.ax.bean.event;

/** The result a WeChat mini-program pay page sent back (its extMsg): "0000" paid, "9999" error. */
public class WechatMiniPayResultEvent {
    private final String code;

    public WechatMiniPayResultEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
