/*
 * Builds the report envelope by hand from the three values a caller sets: subType, content and
 * accuseId go into the data object, and TYPE goes into "type". It implements MsgAttachment
 * directly and only writes JSON; this class has no parsing side.
 */
package com.netease.nim.uikit.business.session.definemsg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.json.JSONException;
import org.json.JSONObject;

/** The custom message that tells the service account a report was filed: {"type":TYPE,"data":{subType,content,accuseId}}. */
public class ReportAttachment implements MsgAttachment {
    /** The envelope type of this attachment, chosen here: nothing else in the app names a number for it. */
    public static final int TYPE = 120;

    private int subType;
    private String content;
    private int accuseId;

    /**
     * subType has a setter and no getter; only toJson reads it.
     */
    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAccuseId() {
        return accuseId;
    }

    public void setAccuseId(int accuseId) {
        this.accuseId = accuseId;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject object = new JSONObject();
        // Both objects are filled inside the try, so any JSONException returns null and no
        // half-built envelope is returned. A null content is simply left out of the data.
        try {
            JSONObject data = new JSONObject();
            data.put("subType", subType);
            data.put("content", content);
            data.put("accuseId", accuseId);
            object.put("type", TYPE);
            object.put("data", data);
        } catch (JSONException e) {
            return null;
        }
        return object.toString();
    }
}
