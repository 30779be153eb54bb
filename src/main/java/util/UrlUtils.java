/*
 * Two static helpers for server addresses. buildUrl joins a relative path onto a host.
 * isSameOrigin parses both addresses with android.net.Uri and compares scheme, host and port.
 */
package util;

import android.net.Uri;
import android.text.TextUtils;

/** Server paths made whole. */
public class UrlUtils {

    /** A full URL as it is; a path put after the host (one slash between); empty stays empty. */
    public static String buildUrl(String path, String host) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://") || TextUtils.isEmpty(host)) {
            return path;
        }
        // Both sides carry a slash, so the path's is dropped: "a.com/" and "/p" give "a.com/p".
        if (host.endsWith("/") && path.startsWith("/")) {
            return host + path.substring(1);
        }
        // Neither side has a slash, so one is added: "a.com" and "p" give "a.com/p". Otherwise
        // exactly one side has it and the two join as they are.
        if (!host.endsWith("/") && !path.startsWith("/")) {
            return host + "/" + path;
        }
        return host + path;
    }

    /** Whether a page lies on the origin (scheme, host and port) of another address; false when either is null. */
    public static boolean isSameOrigin(String pageUrl, String originUrl) {
        if (pageUrl == null || originUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        Uri origin = Uri.parse(originUrl);
        return origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getPort() == page.getPort();
    }
}
