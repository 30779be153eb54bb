package com.elrilor.ax.bean.event;

/** The result code a WeChat mini-program pay gave back (its extMsg; "0000" = paid). */
public class WechatMiniPayResultEvent {
    private final String code;

    public WechatMiniPayResultEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
