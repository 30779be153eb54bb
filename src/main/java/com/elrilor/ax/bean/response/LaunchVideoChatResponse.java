/*
 * Read-only holder for setting up a call: the other user's profile fields, both sides' prices and
 * the caller's remaining free minutes. Every field is private with a getter and no setter, so a
 * value missing from the source stays 0 or null.
 */
package com.elrilor.ax.bean.response;

/** The other side of a call being set up, and what the call costs: prices in 豆 a minute, free times in minutes. */
public class LaunchVideoChatResponse {
    private String avatar;
    private String nick;
    private int chatPrice;
    /**
     * A separate price from chatPrice; nothing here links or compares the two.
     */
    private int myChatPrice;
    private String audioChatBgPic;
    private int toAge;
    private int toGender;
    private String toIpAddress;
    private String toJob;
    private int leftChatCardTime;
    private int directFreeVideoTime;

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getMyChatPrice() {
        return myChatPrice;
    }

    public String getAudioChatBgPic() {
        return audioChatBgPic;
    }

    public int getToAge() {
        return toAge;
    }

    public int getToGender() {
        return toGender;
    }

    public String getToIpAddress() {
        return toIpAddress;
    }

    public String getToJob() {
        return toJob;
    }

    public int getLeftChatCardTime() {
        return leftChatCardTime;
    }

    public int getDirectFreeVideoTime() {
        return directFreeVideoTime;
    }
}
