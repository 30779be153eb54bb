package com.netease.nim.uikit.business.session.definemsg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the custom attachment envelope {"type":N,"data":{...}}.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return create(object.getInt("type"), object.optJSONObject("data"));
        } catch (JSONException e) {
            return null;
        }
    }

    private MsgAttachment create(int type, JSONObject data) {
        // No custom attachment type is known yet.
        return null;
    }
}
