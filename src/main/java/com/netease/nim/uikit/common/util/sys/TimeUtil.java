/*
 * Converts time from milliseconds to seconds with integer arithmetic.
 */
package com.netease.nim.uikit.common.util.sys;

public class TimeUtil {

    /** Milliseconds as whole seconds, rounded half up: 2500 gives 3. */
    public static long getSecondsByMilliseconds(long milliseconds) {
        // Integer division then truncates toward zero: 2499 gives 2, and -2500 gives -2.
        return (milliseconds + 500) / 1000;
    }
}
