/*
 * Holds one line of text, packed and parsed under the key "content".
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A "strong tip" system notice shown in the middle of a chat: one line of text. */
public class StrongTipAttachment extends CustomAttachment {
    public static final int TYPE = 128;

    private String content;

    public StrongTipAttachment() {
        super(TYPE);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        // put returns the same JSONObject, so the chained call hands back the filled data object.
        // A null content leaves that object empty.
        return new JSONObject().put("content", content);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Reads as the empty string when the key is absent.
        content = data.optString("content");
    }
}
