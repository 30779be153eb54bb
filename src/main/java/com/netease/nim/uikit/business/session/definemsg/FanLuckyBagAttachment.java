/*
 * Carries a lucky bag's id and two long times, packed and parsed under the same three keys.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A lucky bag (福袋) started in a fan group: ms until it opens (startTime) and ms it stays open (endTime). */
public class FanLuckyBagAttachment extends CustomAttachment {
    /**
     * Case label in CustomAttachParser's switch, so it must differ from every other attachment's
     * TYPE.
     */
    public static final int TYPE = 125;

    private int bagId;
    private long startTime;
    private long endTime;

    public FanLuckyBagAttachment() {
        super(TYPE);
    }

    public int getBagId() {
        return bagId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * endTime is the only field with a setter, so it alone can change after parsing.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("bagId", bagId);
        data.put("startTime", startTime);
        data.put("endTime", endTime);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Missing keys leave zeros, because optInt and optLong default to 0; a bag sent without
        // times reads as 0 and 0.
        bagId = data.optInt("bagId");
        startTime = data.optLong("startTime");
        endTime = data.optLong("endTime");
    }
}
