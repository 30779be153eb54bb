package com.elrilor.ax.bean.event;

/** The WeChat pay result: 0 paid, -1 error, -2 cancelled. */
public class WechatFeedBackEvent {
    private final int code;

    public WechatFeedBackEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
