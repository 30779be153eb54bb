/*
 * Names a lucky bag by bagId and its group by tid, round-tripped through the data object under
 * those two keys.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A lucky bag opened: members may grab it now. */
public class LuckyBagOpenAttachment extends CustomAttachment {
    public static final int TYPE = 126;

    private int bagId;
    private String tid;

    public LuckyBagOpenAttachment() {
        super(TYPE);
    }

    public int getBagId() {
        return bagId;
    }

    public String getTid() {
        return tid;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("bagId", bagId);
        data.put("tid", tid);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // A missing bagId reads as 0 and a missing tid as the empty string, so the getters return
        // no null after parsing.
        bagId = data.optInt("bagId");
        tid = data.optString("tid");
    }
}
