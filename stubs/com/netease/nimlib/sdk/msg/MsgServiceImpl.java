// Stand-in for the NetEase NIM SDK message service, kept in memory on this device.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgServiceImpl implements MsgService {
    private MsgAttachmentParser attachmentParser;

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /** The parser custom attachments are read with; null until the app registers one. */
    public MsgAttachmentParser getAttachmentParser() {
        return attachmentParser;
    }

    /** Messages on this device, by session ("P2P/account", "Team/teamId"). */
    private final Map<String, List<IMMessage>> messages = new HashMap<>();

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        List<IMMessage> list = messages.get(key(msg.getSessionId(), msg.getSessionType()));
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key(msg.getSessionId(), msg.getSessionType()), list);
        }
        if (!resend || !list.contains(msg)) {
            list.add(msg);
        }
        return InvocationFuture.succeeded();
    }

    @Override
    public void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        messages.remove(key(account, sessionType));
    }

    /** A copy of one session's messages on this device, oldest first. */
    public List<IMMessage> getMessages(String sessionId, SessionTypeEnum sessionType) {
        List<IMMessage> list = messages.get(key(sessionId, sessionType));
        return list == null ? new ArrayList<IMMessage>() : new ArrayList<>(list);
    }

    private static String key(String sessionId, SessionTypeEnum sessionType) {
        return sessionType + "/" + sessionId;
    }
}
