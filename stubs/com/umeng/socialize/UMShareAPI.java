// Stand-in for Umeng share's entry point: one instance per process. No QQ or WeChat app here, so authorisation
// answers failure and the share config is dropped.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    /** No app to authorise with here: answers failure (action 0) on the main thread. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        activity.runOnUiThread(() -> listener.onError(platform, 0, new IllegalStateException("没有安装应用")));
    }

    /**
     * Drops the result, whereas Umeng routes it to the pending share or authorisation listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
