/*
 * Write-mostly carrier for a payment order: callers fill it through setters, and it is then turned
 * into JSON and read on the other side, so most fields have no getter here. Getters exist only for
 * appId, mchId, prepayId, appKey, sandOrderInfo, originalPackage and originalPath. Field names are
 * the JSON keys, so renaming any field, the m-prefixed ones included, changes what the other app
 * receives.
 */
package com.elrilor.ax.bean.clazz;

import com.elrilor.ax.bean.response.PayChannelsByIdResponse;

import java.util.List;

/** An order handed as JSON to a sibling app that pays it through WeChat (extra "sub_package_pay"). */
public class SubPackagePayBean {
    private String outTradeNo;
    private String appId;
    private String appKey;
    private String mchId;
    private String prepayId;
    /**
     * toMain is a plain boolean, so it is false unless set.
     */
    private boolean toMain;
    /**
     * payType and rechargeId are plain ints and stay 0 unless set.
     */
    private int payType;
    private String payNum;
    private String goodsName;
    private int rechargeId;
    /**
     * The configs and the channel list are stored by reference: later changes to the list show up
     * in this bean until it is serialized.
     */
    private PayChannelsByIdResponse.KefuPayConfig kefuPayConfig;
    private PayChannelsByIdResponse.AliPayConfig aliPayConfig;
    private List<PayChannelsByIdResponse.PayChannels> payChannelsList;
    private int goodsCount;
    private int giveAmt;
    private int recommandPaySwitch;
    private String originalPackage;
    private String originalPath;
    private String sandOrderInfo;

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setToMain(boolean toMain) {
        this.toMain = toMain;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setRechargeId(int rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setKefuPayConfig(PayChannelsByIdResponse.KefuPayConfig kefuPayConfig) {
        this.kefuPayConfig = kefuPayConfig;
    }

    public void setAliPayConfig(PayChannelsByIdResponse.AliPayConfig aliPayConfig) {
        this.aliPayConfig = aliPayConfig;
    }

    public void setPayChannelsList(List<PayChannelsByIdResponse.PayChannels> payChannelsList) {
        this.payChannelsList = payChannelsList;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setGiveAmt(int giveAmt) {
        this.giveAmt = giveAmt;
    }

    public void setRecommandPaySwitch(int recommandPaySwitch) {
        this.recommandPaySwitch = recommandPaySwitch;
    }

    public void setOriginalPackage(String originalPackage) {
        this.originalPackage = originalPackage;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public void setSandOrderInfo(String sandOrderInfo) {
        this.sandOrderInfo = sandOrderInfo;
    }

    public String getAppId() {
        return appId;
    }

    public String getMchId() {
        return mchId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSandOrderInfo() {
        return sandOrderInfo;
    }

    public String getOriginalPackage() {
        return originalPackage;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * These four fields are declared after the getters but are set and serialized the same way as
     * the fields above.
     */
    private boolean mFromChat;
    private boolean mIsRenewVip;
    private int firstRechargeAmount;
    private int payBeanNum;

    /**
     * setmFromChat keeps the field's m prefix in its name; the key written is mFromChat, not
     * fromChat.
     */
    public void setmFromChat(boolean fromChat) {
        this.mFromChat = fromChat;
    }

    public void setmIsRenewVip(boolean isRenewVip) {
        this.mIsRenewVip = isRenewVip;
    }

    public void setFirstRechargeAmount(int firstRechargeAmount) {
        this.firstRechargeAmount = firstRechargeAmount;
    }

    public void setPayBeanNum(int payBeanNum) {
        this.payBeanNum = payBeanNum;
    }
}
