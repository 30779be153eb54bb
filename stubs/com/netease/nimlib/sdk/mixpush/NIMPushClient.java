// Stand-in for the NetEase NIM SDK vendor-push client: no vendor push arrives here, so the handler is not kept.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
    }
}
