// Stand-in for the NetEase NIM SDK message event registry: keeps the receive observers in memory (no server here
// revokes a message, so revoke observers are not kept).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserveImpl implements MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
    }

    @Override
    public synchronized void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receiveObservers.remove(observer);
        if (register) {
            receiveObservers.add(observer);
        }
    }

    /** A copy of the observers to tell when messages arrive. */
    public synchronized List<Observer<List<IMMessage>>> getReceiveObservers() {
        return new ArrayList<>(receiveObservers);
    }
}
