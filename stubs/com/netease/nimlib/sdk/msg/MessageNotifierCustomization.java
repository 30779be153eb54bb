// Stand-in for the NetEase NIM SDK hook for notification texts (no member yet: the SDK's default texts apply).
package com.netease.nimlib.sdk.msg;

public interface MessageNotifierCustomization {
}
