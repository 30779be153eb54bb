/*
 * Carries a red packet: one number, redPacketType, and nine strings about the packet, the group
 * and the sender. The class has getters only, so in the code shown its values come from parseData.
 */
package com.netease.nim.uikit.business.session.definemsg;

import org.json.JSONException;
import org.json.JSONObject;

/** A red packet sent in a fan group, with the sender as the chat shows them. */
public class RedBagAttachment extends CustomAttachment {
    public static final int TYPE = 124;

    /**
     * The only numeric field; it reads as 0 when the key is missing.
     */
    private int redPacketType;
    private String redPacketId;
    private String fensGroupIcon;
    private String fensGroupIconIm;
    private String fensGroupName;
    private String bulletChatForAnIm;
    private String bulletChatForIosIm;
    private String avatarCircleIcon;
    private String userName;
    private String userAvatar;

    public RedBagAttachment() {
        super(TYPE);
    }

    public int getRedPacketType() {
        return redPacketType;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getFensGroupIcon() {
        return fensGroupIcon;
    }

    public String getFensGroupIconIm() {
        return fensGroupIconIm;
    }

    public String getFensGroupName() {
        return fensGroupName;
    }

    public String getBulletChatForAnIm() {
        return bulletChatForAnIm;
    }

    public String getBulletChatForIosIm() {
        return bulletChatForIosIm;
    }

    public String getAvatarCircleIcon() {
        return avatarCircleIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    protected JSONObject packData() throws JSONException {
        // These ten keys must match the ten read in parseData letter for letter; a field added on
        // one side and not the other is lost on a round trip.
        JSONObject data = new JSONObject();
        data.put("redPacketType", redPacketType);
        // A null string field is left out of the object by put, and on parsing it comes back as
        // the empty string.
        data.put("redPacketId", redPacketId);
        data.put("fensGroupIcon", fensGroupIcon);
        data.put("fensGroupIconIm", fensGroupIconIm);
        data.put("fensGroupName", fensGroupName);
        data.put("bulletChatForAnIm", bulletChatForAnIm);
        data.put("bulletChatForIosIm", bulletChatForIosIm);
        data.put("avatarCircleIcon", avatarCircleIcon);
        data.put("userName", userName);
        data.put("userAvatar", userAvatar);
        return data;
    }

    @Override
    protected void parseData(JSONObject data) {
        // Every string field uses optString, so a getter returns the empty string rather than null
        // for any key the sender left out; for example, a packet without userAvatar gives "".
        redPacketType = data.optInt("redPacketType");
        redPacketId = data.optString("redPacketId");
        fensGroupIcon = data.optString("fensGroupIcon");
        fensGroupIconIm = data.optString("fensGroupIconIm");
        fensGroupName = data.optString("fensGroupName");
        bulletChatForAnIm = data.optString("bulletChatForAnIm");
        bulletChatForIosIm = data.optString("bulletChatForIosIm");
        avatarCircleIcon = data.optString("avatarCircleIcon");
        userName = data.optString("userName");
        userAvatar = data.optString("userAvatar");
    }
}
