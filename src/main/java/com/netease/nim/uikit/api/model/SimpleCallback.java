/*
 * One callback that reports together whether the call worked, its result and a numeric code.
 */
package com.netease.nim.uikit.api.model;

/** One answer: whether it worked, the result and the code. */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
