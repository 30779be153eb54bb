// Stand-in for the NetEase NIM SDK handler of taps on vendor-push notifications.
package com.netease.nimlib.sdk.mixpush;

import android.content.Context;

import java.util.Map;

public interface MixPushMessageHandler {
    /**
     * @return true when the app handled the tap itself
     */
    boolean onNotificationClicked(Context context, Map<String, String> payload);
}
