/*
 * Writes a notice text into the message's remote extension under "pushContent". pushText picks the
 * text by message type and setPushContent stores it; the team variant adds a prefix first.
 */
package com.netease.nim.uikit.business.session.helper;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.HashMap;
import java.util.Map;

/** The push notice a message carries: its text, by message type. */
public class PushConfigHelper {

    public static void appendPushConfig(IMMessage message) {
        setPushContent(message, pushText(message));
    }

    /** A team message's notice is prefixed with the team's id, the one field the SDK's team gives here. */
    public static void appendTeamPushConfig(IMMessage message, Team team) {
        String text = pushText(message);
        // With a team whose id is "123" and a text message "hi", the notice is "[123] hi"; a null
        // team leaves the text unchanged.
        setPushContent(message, team == null ? text : "[" + team.getId() + "] " + text);
    }

    private static String pushText(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return message.getContent();
            case image:
                return "[图片]";
            case audio:
                return "[语音]";
            case video:
                return "[视频]";
            default:
                return "[消息]";
        }
    }

    private static void setPushContent(IMMessage message, String text) {
        // An existing extension map is kept and only its pushContent entry is replaced. Setting
        // the map back makes a newly created one stick as well.
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext == null) {
            ext = new HashMap<>();
        }
        ext.put("pushContent", text);
        message.setRemoteExtension(ext);
    }
}
