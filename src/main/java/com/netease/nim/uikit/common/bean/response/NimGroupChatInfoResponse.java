/*
 * Read-only group info: name, size, owner ids, room, avatar, feature switches and pending
 * applications, plus the nested gift and the current lucky bag. The class never assigns its
 * fields, so each reads 0 or null unless populated directly. In particular, fensGift and luckBag
 * are null when absent, so callers must check them before reading.
 */
package com.netease.nim.uikit.common.bean.response;

import com.netease.nim.uikit.common.bean.clazz.LuckBag;

/** A fan group's chat info as the IM module reads it; the app's GroupChatInfoResponse is the same answer. */
public class NimGroupChatInfoResponse {
    private String groupName;
    private int memberNum;
    /** The owner's model id and uid. */
    private int mid;
    private int uid;
    private int roomId;
    private String avatarUrl;
    /**
     * These switches are ints, not booleans, and this class gives no meaning to their values.
     */
    private int luckBagSwitch;
    private int redPacketSwitch;
    private int newApplyNum;
    private FensGiftBean fensGift;
    private LuckBag luckBag;

    public String getGroupName() {
        return groupName;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public int getMid() {
        return mid;
    }

    public int getUid() {
        return uid;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getLuckBagSwitch() {
        return luckBagSwitch;
    }

    public int getRedPacketSwitch() {
        return redPacketSwitch;
    }

    public int getNewApplyNum() {
        return newApplyNum;
    }

    public FensGiftBean getFensGift() {
        return fensGift;
    }

    public LuckBag getLuckBag() {
        return luckBag;
    }

    /** The gift a member sends to become active (price in beans). */
    public static class FensGiftBean {
        private int giftId;
        private String giftName;
        private int price;

        public int getGiftId() {
            return giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public int getPrice() {
            return price;
        }
    }
}
