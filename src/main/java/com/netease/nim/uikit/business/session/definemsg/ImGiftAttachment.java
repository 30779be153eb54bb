/*
 * Holds a chat gift's id, name, icon string and count, written to and read from the data object
 * under matching keys.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A gift sent in chat: which gift, how many, and its picture. */
public class ImGiftAttachment extends CustomAttachment {
    public static final int TYPE = 10;

    private int giftId;
    private String giftName;
    private String giftIcon;
    private int num;

    public ImGiftAttachment() {
        super(TYPE);
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getNum() {
        return num;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        JSONObject data = new JSONObject();
        data.put("giftId", giftId);
        // A null name or icon is dropped by put, and parseData then reads it back as the empty
        // string from optString, not as null.
        data.put("giftName", giftName);
        data.put("giftIcon", giftIcon);
        data.put("num", num);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // giftId and num become 0 when their keys are absent.
        giftId = data.optInt("giftId");
        giftName = data.optString("giftName");
        giftIcon = data.optString("giftIcon");
        num = data.optInt("num");
    }
}
