/*
 * Write-only request with three setters: it names the order by outTradeNo and the channel it was
 * paid through, and carries a String timeStamp.
 */
package com.elrilor.ax.bean.request;

/** Asks whether an order was paid; sent as JSON, AES-encrypted (AesCipherUtil), to tradeVerify. */
public class TradeVerifyRequest {
    private String outTradeNo;
    private int payChannelId;
    private String timeStamp;

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPayChannelId(int payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
