// Stand-in for the NetEase NIM SDK friend service, kept in memory on this device: accounts notify unless muted.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.sdk.InvocationFuture;

import java.util.HashSet;
import java.util.Set;

public class FriendServiceImpl implements FriendService {
    private final Set<String> muted = new HashSet<>();

    @Override
    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        if (notify) {
            muted.remove(account);
        } else {
            muted.add(account);
        }
        return InvocationFuture.succeeded();
    }

    @Override
    public boolean isNeedMessageNotify(String account) {
        return !muted.contains(account);
    }
}
