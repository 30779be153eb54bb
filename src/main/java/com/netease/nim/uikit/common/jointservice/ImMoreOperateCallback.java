/*
 * Single-method callback, so a lambda can implement it at the call site.
 */
package com.netease.nim.uikit.common.jointservice;

/** The "more" menu of a chat finished an action (type 1: followed). */
public interface ImMoreOperateCallback {
    void onSuccess(int type);
}
