/*
 * Both fields are raw: parse loginTime as a long before formatting it, and any deviceType other
 * than 1 counts as iPhone.
 */
package com.elrilor.ax.bean.response;

/** Where the account last logged in: when (ms since the epoch, as text) and on what phone (1 Android, else iPhone). */
public class OfflineAlertResponse {
    private String loginTime;
    private int deviceType;

    public String getLoginTime() {
        return loginTime;
    }

    public int getDeviceType() {
        return deviceType;
    }
}
