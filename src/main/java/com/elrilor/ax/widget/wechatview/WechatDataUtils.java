/*
 * Opens AvatarPreviewActivity for one picture: the URL at the given position, if that index is
 * within the array.
 */
package com.elrilor.ax.widget.wechatview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;

import com.elrilor.ax.ui.activity.AvatarPreviewActivity;

import java.util.List;

/** Opens pictures full screen. */
public class WechatDataUtils {

    /**
     * Shows the picture at position of urls full screen; views and sizes are where each picture sits on the
     * screen now, for an opening animation, which this preview does without.
     */
    public static void showMutiPohto(Context context, String[] urls, int position, View[] views, List<Point> sizes) {
        // A null array or an index out of range does nothing. For example, with 3 URLs, position 3
        // returns at once.
        if (urls == null || position < 0 || position >= urls.length) {
            return;
        }
        Intent intent = new Intent(context, AvatarPreviewActivity.class).putExtra("intent_url", urls[position]);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
