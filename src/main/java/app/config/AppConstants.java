/*
 * Process-wide values in static fields: fixed WeChat ids, and mutable strings that start-up code
 * fills in and request and media code read. Nothing guards them; okHttpCacheDir and audioCacheDir
 * stay null until set, while the other strings start empty.
 */
package app.config;

/**
 * ymAppSecret, wxMiniAppId and wxAppSecret are not final, so they can be reassigned at run time,
 * unlike the WX_ constants.
 */
public class AppConstants {
    // Keys are placeholders, like the app's other keys.
    public static String ymAppSecret = "YOUR_QIYU_APP_KEY";
    public static String wxMiniAppId = "YOUR_WX_APP_ID";
    public static String wxAppSecret = "YOUR_WX_APP_SECRET";

    /** Set by setup.Initializer from the app's cache folder, before the first request. */
    public static String okHttpCacheDir;

    /** The device OAID (header "oaid"), empty until it is known. */
    public static String oaid = "";
    /** The WebView user agent (header "ua"/"us"), empty until it is known. */
    public static String userAgent = "";

    /** Where downloaded voices are kept; set by setup.Initializer from the app's cache folder. */
    public static String audioCacheDir;
    /** The app's own WeChat ids (placeholders), for WeChat login and file sharing. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String WX_REGISTER_APP_ID = "YOUR_WX_APP_ID";

    /** The install channel that install attribution (OpenInstall) gave, kept over the build's own. */
    public static String channelName = "";
    /** Where the beauty-filter (美颜) licence files are kept (ends with a separator); set by setup.Initializer. */
    public static String meiyanCertDir = "";
}
