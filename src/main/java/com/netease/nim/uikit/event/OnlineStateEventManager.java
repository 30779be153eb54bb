/*
 * Holds a single init entry point whose body is empty, so calling it at start-up changes nothing.
 */
package com.netease.nim.uikit.event;

/** Online-state events: nothing here subscribes to them, so init does nothing. */
public class OnlineStateEventManager {

    public static void init() {
    }
}
