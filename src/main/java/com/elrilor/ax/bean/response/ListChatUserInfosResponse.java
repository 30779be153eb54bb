/*
 * Holds what opening a chat needs: user entries, fan group entries of the imported group type, and
 * a few chat-wide flags. Most fields are getter-only; UserInfoBean alone lets its nickname and
 * avatar be replaced after parsing. A ModelInfoBean hangs off a UserInfoBean, but the class does
 * not tie it to the model flag, so check modelInfo for null even when isModel() is true. Lists
 * absent from the source stay null rather than empty, so callers must check before iterating.
 */
package com.elrilor.ax.bean.response;

import com.netease.nim.uikit.common.bean.clazz.ChatGroup;
import com.netease.nim.uikit.common.bean.clazz.InteractiveIconBean;

import java.util.ArrayList;
import java.util.List;

/** What a chat entry needs to open: the user (listTeamsByAccount by account) or the fan group (by team id). */
public class ListChatUserInfosResponse {
    private List<UserInfoBean> userInfoList;
    private List<ChatGroup> chatGroups;
    private int ydShowType;
    /**
     * A chat-wide flag, not a per-user one; it stays false when absent.
     */
    private boolean canCallBack;
    /**
     * Chat-wide free time as a plain int; it reads 0 both when none is granted and when the field
     * is absent.
     */
    private int freeChatTime;

    public List<UserInfoBean> getUserInfoList() {
        return userInfoList;
    }

    public List<ChatGroup> getChatGroups() {
        return chatGroups;
    }

    public int getYdShowType() {
        return ydShowType;
    }

    public boolean isCanCallBack() {
        return canCallBack;
    }

    public int getFreeChatTime() {
        return freeChatTime;
    }

    /** The other user; modelInfo is set for a model (主播). */
    public static class UserInfoBean {
        private String accid;
        private String nickname;
        private String avatarUrl;
        private String city;
        private int sex;
        private int onlineStatus;
        private int liveJoinRoom;
        private int hasHomepage;
        private int isMem;
        private int royalLevel;
        private String royalIcon;
        private String levelIcon;
        /**
         * The same amount held twice, as a number for arithmetic and as a ready-made string;
         * nothing here keeps the two in step.
         */
        private int ydleftAmt;
        private String ydleftAmtString;
        private int intimacy;
        private String bulletChatForAnIm;
        private String avatarCircleIcon;
        /**
         * Declared as ArrayList; the getter returns this same list object, so changes a caller
         * makes to it show up in the bean.
         */
        private ArrayList<InteractiveIconBean> interactiveIcon;
        /** Whether the user is a model (主播); modelInfo then holds the model's chat settings. */
        private boolean model;
        private ModelInfoBean modelInfo;

        public String getAccid() {
            return accid;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * One of two setters in the chat types here, letting the shown name be replaced after
         * parsing; the change stays in this object.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        /**
         * Pairs with setNickname for the avatar; both write straight into the field with no
         * checks, so null is accepted.
         */
        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getCity() {
            return city;
        }

        public int getSex() {
            return sex;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public int getLiveJoinRoom() {
            return liveJoinRoom;
        }

        public int getHasHomepage() {
            return hasHomepage;
        }

        public int getIsMem() {
            return isMem;
        }

        public int getRoyalLevel() {
            return royalLevel;
        }

        public String getRoyalIcon() {
            return royalIcon;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public int getYdleftAmt() {
            return ydleftAmt;
        }

        public String getYdleftAmtString() {
            return ydleftAmtString;
        }

        public int getIntimacy() {
            return intimacy;
        }

        public String getBulletChatForAnIm() {
            return bulletChatForAnIm;
        }

        public String getAvatarCircleIcon() {
            return avatarCircleIcon;
        }

        public ArrayList<InteractiveIconBean> getInteractiveIcon() {
            return interactiveIcon;
        }

        /**
         * Can be null; test it before reading model settings rather than relying on isModel().
         */
        public ModelInfoBean getModelInfo() {
            return modelInfo;
        }

        public boolean isModel() {
            return model;
        }
    }

    /** A model's chat settings. */
    public static class ModelInfoBean {
        private int mid;
        private int onlineStatus;
        /**
         * Kept as an int under this spelling; no shown code gives its values a meaning.
         */
        private int voiceAnckor;
        private int liveJoinRoom;
        private String inviteJoinMsg;
        /**
         * A boolean here, while canAudioChat below is an int, so the two permissions are tested
         * differently.
         */
        private boolean canPrivateChat;
        private String tags;
        /**
         * The model's price as one int; unlike LaunchVideoChatResponse this type holds no second,
         * own-side price.
         */
        private int chatPrice;
        private int canAudioChat;

        public int getMid() {
            return mid;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public int getVoiceAnckor() {
            return voiceAnckor;
        }

        public int getLiveJoinRoom() {
            return liveJoinRoom;
        }

        public String getInviteJoinMsg() {
            return inviteJoinMsg;
        }

        public boolean isCanPrivateChat() {
            return canPrivateChat;
        }

        public String getTags() {
            return tags;
        }

        public int getChatPrice() {
            return chatPrice;
        }

        public int getCanAudioChat() {
            return canAudioChat;
        }
    }
}
