package com.netease.nim.uikit.impl;

import android.content.Context;

public class NimUIKitImpl {
    public static Context context;
}
