/*
 * Write-only request: it is built through setters and then serialized as a whole, so the field
 * names are the JSON keys and no getters are needed.
 */
package com.elrilor.ax.bean.request;

/** An order request; sent as JSON, AES-encrypted (AesCipherUtil), to prePay. amount is in yuan. */
public class PrePayRequest {
    private int scene;
    private int contentId;
    private int rechargeId;
    private int payChannelId;
    /**
     * amount is a String in yuan, so a price held in fen must be converted first; for example, 600
     * fen becomes 6 yuan.
     */
    private String amount;
    private int discountId;
    /**
     * The ints left unset go out as 0, and the Strings left unset stay null.
     */
    private String timeStamp;
    private String tradeType;
    private String scheme;
    private String subPayPackage;

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setRechargeId(int rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setPayChannelId(int payChannelId) {
        this.payChannelId = payChannelId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDiscountId(int discountId) {
        this.discountId = discountId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSubPayPackage(String subPayPackage) {
        this.subPayPackage = subPayPackage;
    }
}
