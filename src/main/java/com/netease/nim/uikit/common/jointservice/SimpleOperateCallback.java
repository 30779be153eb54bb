/*
 * A two-method callback: one success path and one failure path carrying two codes and a text.
 */
package com.netease.nim.uikit.common.jointservice;

/** The result of an action the app module did for the IM module. */
public interface SimpleOperateCallback {
    void onSuccess();

    void onException(int code, int subCode, String msg);
}
