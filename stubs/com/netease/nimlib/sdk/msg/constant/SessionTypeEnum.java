// Stand-in for the NetEase NIM SDK session type.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P, Team
}
