/*
 * Holds string ids for four package variants and boolean flags for them. packageApplicationId
 * matches XD, and isXD starts as the only true flag.
 */
package com.netease.nim.uikit.common;

public class ImPackageUtils {
    public static final String packageApplicationId = "4";
    public static final String AX = "1";
    public static final String YT = "2";
    public static final String YH = "3";
    public static final String XD = "4";

    public static boolean isAX = false;
    public static boolean isYT = false;
    public static boolean isYH = false;
    public static boolean isXD = true;


}
