/*
 * Read-only profile model filled from an API answer. showChat is the only field with a setter, so
 * code can change whether chat is open without reloading the profile. showChat() turns the int
 * flag into a boolean, while the other flags (auth, online, the switches) are handed out as raw
 * ints.
 */
package com.elrilor.ax.bean.axresponse;

import java.util.ArrayList;
import java.util.List;

/** A user's homepage as the caller sees it: profile, album, badges, levels, distance, voice intro, call prices. */
public class AxUserInfoResponse {
    private String nickname;
    private String avatarUrl;
    private String detail;
    /**
     * Starts as an empty list, so callers can iterate over it even when the answer leaves the
     * album out.
     */
    private List<String> photoAlbumList = new ArrayList<>();
    /** 2: a member (VIP). */
    private int isMem;
    private boolean newer;
    private int realPersonAuth;
    private int realNameAuth;
    private int creditScoreLevel;
    private boolean wealthCharmLevelSwitch;
    private String levelIcon;
    private String charmLevelIcon;
    private boolean lbsSwitch;
    /**
     * Defaults to an empty string, so a missing city reads as that and not as null.
     */
    private String lbsCity = "";
    /**
     * Boxed Double, null when the answer carries no distance, so callers must check for null
     * before unboxing.
     */
    private Double distance;
    private int isOnline;
    private String voiceUrl;
    /** In seconds. */
    private int voiceLength;
    /** The reward for completing the profile not yet claimed, as text; empty when none. */
    private String editUserInfoUnclaimAmount = "";
    /** 1: the caller may chat with this user already (else an accost comes first). */
    private int showChat;
    private int chatPrice;
    private int voiceChatPrice;
    private int videoChatSwitch;
    private int voiceChatSwitch;
    /**
     * null when the answer has no guardInfo, so check it before reading the guard's fields.
     */
    private GuardInfo guardInfo;

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDetail() {
        return detail;
    }

    public List<String> getPhotoAlbumList() {
        return photoAlbumList;
    }

    public int getIsMem() {
        return isMem;
    }

    public boolean isNewer() {
        return newer;
    }

    public int getRealPersonAuth() {
        return realPersonAuth;
    }

    public int getRealNameAuth() {
        return realNameAuth;
    }

    public int getCreditScoreLevel() {
        return creditScoreLevel;
    }

    public boolean isWealthCharmLevelSwitch() {
        return wealthCharmLevelSwitch;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getCharmLevelIcon() {
        return charmLevelIcon;
    }

    public boolean getLbsSwitch() {
        return lbsSwitch;
    }

    public String getLbsCity() {
        return lbsCity;
    }

    public Double getDistance() {
        return distance;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getVoiceLength() {
        return voiceLength;
    }

    public String getEditUserInfoUnclaimAmount() {
        return editUserInfoUnclaimAmount;
    }

    /**
     * Any value other than exactly 1, including the default 0, reads as false.
     */
    public boolean showChat() {
        return showChat == 1;
    }

    /**
     * Takes the raw int, so pass 1 to open chat; showChat() maps it back to a boolean.
     */
    public void setShowChat(int showChat) {
        this.showChat = showChat;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getVoiceChatPrice() {
        return voiceChatPrice;
    }

    public int getVideoChatSwitch() {
        return videoChatSwitch;
    }

    public int getVoiceChatSwitch() {
        return voiceChatSwitch;
    }

    public GuardInfo getGuardInfo() {
        return guardInfo;
    }

    /** The user's guard (守护): type 1 the seat is free, 2 taken (guardAngelUid, smallAvatar). */
    public static class GuardInfo implements java.io.Serializable {
        /**
         * The int fields read 0 when the answer leaves them out, so a free seat has guardAngelUid
         * 0, and smallAvatar and nickname are null.
         */
        private int type;
        private int guardAngelUid;
        private String smallAvatar;
        private String nickname;

        public int getType() {
            return type;
        }

        public int getGuardAngelUid() {
            return guardAngelUid;
        }

        public String getSmallAvatar() {
            return smallAvatar;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
