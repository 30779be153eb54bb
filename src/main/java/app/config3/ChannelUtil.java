/*
 * Reads the channel name once and caches it in a static field; every later call returns the cached
 * value.
 */
package app.config3;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** The distribution channel, read once from the manifest's UMENG_CHANNEL meta-data. */
public class ChannelUtil {
    private static final String DEFAULT_CHANNEL = "official";
    private static String channel;

    public static String getChannel() {
        if (channel == null) {
            // The default is stored before the lookup runs. A missing package or missing meta-data
            // therefore still leaves a non-null value, and the lookup is never retried.
            channel = DEFAULT_CHANNEL;
            try {
                ApplicationInfo info = AppContext.getContext().getPackageManager()
                        .getApplicationInfo(AppContext.getContext().getPackageName(), PackageManager.GET_META_DATA);
                // A key that is present but not a string reads as null, so the default is kept.
                if (info.metaData != null && info.metaData.getString("UMENG_CHANNEL") != null) {
                    channel = info.metaData.getString("UMENG_CHANNEL");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }
}
