// Stand-in for the NetEase NIM SDK message service, kept in memory on this device: the messages of each session,
// their unread counts, and the session the user is chatting in. No IM server here: a sent message stays on this
// device, and receive() stands for one arriving from another account.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgServiceImpl implements MsgService {
    /** No message comes from a server here, so no attachment needs parsing. */
    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
    }

    /** Messages on this device, by session ("P2P/account", "Team/teamId"). */
    private final Map<String, List<IMMessage>> messages = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private String chattingKey;

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        hold(msg);
        // The SDK sends the message to its server and reports the status later through a status
        // observer. Here the status becomes success at once and no other account ever gets the
        // message.
        msg.setStatus(MsgStatusEnum.success);
        return InvocationFuture.succeeded();
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        messages.remove(key(account, sessionType));
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        return saveMessageToLocalEx(msg, notify, msg.getTime());
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocalEx(IMMessage msg, boolean notify, long time) {
        if (msg instanceof IMMessageImpl) {
            ((IMMessageImpl) msg).setTime(time);
        }
        hold(msg);
        if (notify) {
            tell(msg);
        }
        return InvocationFuture.succeeded();
    }

    @Override
    public void updateIMMessageStatus(IMMessage msg) {
        // the message object kept here is the one updated
    }

    @Override
    public void deleteChattingHistory(IMMessage msg) {
        list(msg.getSessionId(), msg.getSessionType()).remove(msg);
    }

    @Override
    public void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        // no recent-contacts list is kept here
    }

    @Override
    public void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingKey = "all".equals(account) ? null : key(account, sessionType);
        if (chattingKey != null) {
            unread.remove(chattingKey);
        }
    }

    @Override
    public void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        unread.remove(key(account, sessionType));
    }

    @Override
    public int getTotalUnreadCount() {
        int total = 0;
        for (int n : unread.values()) {
            total += n;
        }
        return total;
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : list(anchor.getSessionId(), anchor.getSessionType())) {
            if (direction == QueryDirectionEnum.QUERY_OLD ? m.getTime() <= anchor.getTime() : m.getTime() >= anchor.getTime()) {
                found.add(m);
            }
        }
        Collections.sort(found, (a, b) -> Long.compare(a.getTime(), b.getTime()));
        if (found.size() > limit) {
            found = direction == QueryDirectionEnum.QUERY_OLD ? found.subList(found.size() - limit, found.size())
                    : found.subList(0, limit);
        }
        final List<IMMessage> result = new ArrayList<>(found);
        if (!asc) {
            Collections.reverse(result);
        }
        return callback -> {
            if (callback != null) {
                callback.onSuccess(result);
            }
        };
    }

    /** A message from another account arrives: kept, counted unread unless its chat is open, and observers told. */
    public void receive(IMMessage msg) {
        msg.setDirect(MsgDirectionEnum.In);
        msg.setStatus(MsgStatusEnum.success);
        String key = key(msg.getSessionId(), msg.getSessionType());
        list(msg.getSessionId(), msg.getSessionType()).add(msg);
        if (!key.equals(chattingKey)) {
            Integer n = unread.get(key);
            unread.put(key, n == null ? 1 : n + 1);
        }
        tell(msg);
    }

    /** The observers of received messages are told of msg. */
    private static void tell(IMMessage msg) {
        List<IMMessage> batch = Collections.singletonList(msg);
        for (Observer<List<IMMessage>> observer
                : ((MsgServiceObserveImpl) NIMClient.getService(MsgServiceObserve.class)).getReceiveObservers()) {
            observer.onEvent(batch);
        }
    }

    /** Keeps msg in its session unless a message with its uuid is already held. */
    private void hold(IMMessage msg) {
        List<IMMessage> list = list(msg.getSessionId(), msg.getSessionType());
        for (IMMessage held : list) {
            if (held.getUuid().equals(msg.getUuid())) {
                return;
            }
        }
        list.add(msg);
    }

    /** A copy of one session's messages on this device, oldest first. */
    public List<IMMessage> getMessages(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = messages.get(key(sessionId, sessionType));
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    private List<IMMessage> list(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = messages.get(key(sessionId, sessionType));
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key(sessionId, sessionType), list);
        }
        return list;
    }


    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }
}
