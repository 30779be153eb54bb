/*
 * Holds a target string and a content string, written to and read from the data object under the
 * same keys.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A team-helper notice meant for some members only: target lists their accounts. */
public class TeamHelperAttachment extends CustomAttachment {
    public static final int TYPE = 122;

    private String target;
    private String content;

    public TeamHelperAttachment() {
        super(TYPE);
    }

    public String getTarget() {
        return target;
    }

    public String getContent() {
        return content;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("target", target);
        data.put("content", content);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // target is kept as one string, read exactly as given; an absent key yields the empty
        // string, as it does for content.
        target = data.optString("target");
        content = data.optString("content");
    }
}
