/*
 * Holds a single hint string. setHint lets a caller fill it before toJson, and getHint reads it
 * after parsing.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** The team helper's hint in a new fan group that has no notice yet: how to set one. */
public class TeamNoticeSetHintAttachment extends CustomAttachment {
    public static final int TYPE = 127;

    private String hint;

    public TeamNoticeSetHintAttachment() {
        super(TYPE);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("hint", hint);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Reads as the empty string when "hint" is absent.
        hint = data.optString("hint");
    }
}
