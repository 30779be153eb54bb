/*
 * Holds a group id (tid) and a toast string, both packed and parsed under their own names.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A member was banned from a fan group: the group and the text to show them. */
public class TeamBanAttachment extends CustomAttachment {
    public static final int TYPE = 123;

    private String tid;
    private String toast;

    public TeamBanAttachment() {
        super(TYPE);
    }

    public String getTid() {
        return tid;
    }

    public String getToast() {
        return toast;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("tid", tid);
        data.put("toast", toast);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Absent keys become empty strings, so getTid and getToast never return null once
        // parseData has run.
        tid = data.optString("tid");
        toast = data.optString("toast");
    }
}
