package com.netease.nim.uikit.common.ui.recyclerview.adapter;

/** The message list's adapter; each message view holder is made for the adapter that shows it. */
public class BaseMultiItemFetchLoadAdapter {
}
