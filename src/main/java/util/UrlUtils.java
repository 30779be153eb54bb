package util;

import android.text.TextUtils;

/** Server paths made whole. */
public class UrlUtils {

    /** A full URL as it is; a path put after the host (one slash between); empty stays empty. */
    public static String buildUrl(String path, String host) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://") || TextUtils.isEmpty(host)) {
            return path;
        }
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        if (!host.endsWith("/") && !path.startsWith("/")) {
            return host + "/" + path;
        }
        return host + path;
    }
}
