/*
 * Base of the custom attachments. A subclass passes its fixed type number to the constructor and
 * supplies its fields through packData, and toJson wraps them in the envelope that
 * CustomAttachParser reads back through parseData.
 */
package com.netease.nim.uikit.business.session.definemsg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** A custom attachment in the envelope {"type":N,"data":{...}}. */
public abstract class CustomAttachment implements MsgAttachment {
    private final int type;

    protected CustomAttachment(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    protected abstract JSONObject packData() throws JSONException;

    protected abstract void parseData(JSONObject data);

    @Override
    public String toJson(boolean send) {
        // A JSONException from packData makes toJson return null rather than throw.
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("data", packData());
            return object.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
