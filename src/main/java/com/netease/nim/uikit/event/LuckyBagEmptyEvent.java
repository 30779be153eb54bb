package com.netease.nim.uikit.event;

/** Posted when a team has no lucky bag (福袋) running. */
public class LuckyBagEmptyEvent {
}
