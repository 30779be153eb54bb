/*
 * Answers questions about this app and other installed apps through the PackageManager, using
 * AppContext's stored context unless a Context is passed in, so AppContext.init must have run
 * first. This app's version lookups go through packageInfo, which yields null when the lookup
 * fails, and the callers turn that into 0 or "". Every install check funnels into isInstalled,
 * which treats NameNotFoundException as not installed.
 */
package app.config3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AppInfo {

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // A failed lookup is reported as 0 rather than as an exception.
        return info == null ? 0 : info.versionCode;
    }

    /** The app's name, URL-encoded: it travels in a request header, which takes ASCII only. */
    public static String getAppName() {
        Context context = AppContext.getContext();
        try {
            // The label is loaded from the application info, so it follows the device language.
            // Encoding turns a space into "+" and other non-ASCII characters into UTF-8 %XX
            // escapes.
            return URLEncoder.encode(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java platforms always support UTF-8, so this branch exists only to satisfy the
            // checked exception.
            throw new IllegalStateException(e);
        }
    }

    public static String getPackageName() {
        return AppContext.getContext().getPackageName();
    }

    private static PackageInfo packageInfo() {
        try {
            return AppContext.getContext().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        // A failed lookup gives "" instead of null.
        return info == null ? "" : info.versionName;
    }

    /** Asks the WeChat SDK whether the WeChat app is on this device. */
    public static boolean isWeChatInstalled(Context context) {
        // A new API object is made on each call, with no app id; only its install check is used.
        return WXAPIFactory.createWXAPI(context, null).isWXAppInstalled();
    }

    public static boolean isQQInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup succeeds matters; the 0 flags ask for no extra package data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isAppInstalled(String packageName) {
        return isInstalled(AppContext.getContext(), packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isInstalled(context, packageName);
    }

    /** The version code of another installed app, 0 when it is not installed. */
    public static int getVersionCode(String packageName) {
        try {
            // Unlike getVersionCode(), this reads the named package rather than this app.
            return AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The statistics SDK's key and secret (placeholders, like the app's other keys). */
    public static String getSdkKey() {
        // Fixed strings, returned as they are, not read from any configuration.
        return "YOUR_STAT_SDK_KEY";
    }

    public static String getSdkSecret() {
        return "YOUR_STAT_SDK_SECRET";
    }
}
