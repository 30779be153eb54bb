package com.netease.nim.uikit.business.session.definemsg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A "strong tip" system notice shown in the middle of a chat: one line of text. */
public class StrongTipAttachment implements MsgAttachment {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** The attachment's data, {"content": ...}. */
    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("content", content).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
