// Stand-in for the NetEase NIM SDK notice that a message was revoked (no member yet).
package com.netease.nimlib.sdk.msg.model;

public class RevokeMsgNotification {
}
