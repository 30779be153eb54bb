package com.elrilor.ax.bean.clazz;

/**
 * A WeChat pay handed from one app of the family to another (extra "sub_package_pay", JSON), with the
 * app to return to afterwards.
 */
public class SubPackagePayBean {
    private String appId;
    private String mchId;
    private String prepayId;
    private String appKey;
    private String sandOrderInfo;
    private String originalPackage;
    private String originalPath;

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
}
