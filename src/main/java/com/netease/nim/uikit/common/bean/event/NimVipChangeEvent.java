package com.netease.nim.uikit.common.bean.event;

/** The IM module's copy of the VIP-changed notice. */
public class NimVipChangeEvent {
}
