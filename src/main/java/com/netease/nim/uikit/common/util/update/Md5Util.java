/*
 * Passes the string and the charset name "UTF-8" to Md5Util2.md5 and returns its result unchanged.
 */
package com.netease.nim.uikit.common.util.update;

import app.config3.Md5Util2;

public class Md5Util {

    /** The MD5 of the string's UTF-8 bytes, as lower-case hex: a stable file name for a URL. */
    public static String encode(String text) {
        return Md5Util2.md5(text, "UTF-8");
    }
}
