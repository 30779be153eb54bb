// Stand-in for the NetEase NIM SDK message direction (Out: sent from this device's account).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out, In
}
