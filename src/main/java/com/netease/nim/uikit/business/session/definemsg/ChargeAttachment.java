/*
 * A value holder with getters only: flags for chat-card and free-video use, remaining times and
 * to-be-used amounts. Nothing here writes the fields, so unless something outside this class sets
 * them they read false and 0.
 */
package com.netease.nim.uikit.business.session.definemsg;

/** A charge notice during a video call: whether a chat card or free video time pays for it, on each side. */
public class ChargeAttachment {
    private boolean userChatCard;
    private boolean userDirectFree;
    private int leftChatCardTime;
    private int directFreeVideoTime;
    private int toUsedChatCard;
    private int toUsedDirectFree;

    public boolean isUserChatCard() {
        return userChatCard;
    }

    public boolean isUserDirectFree() {
        return userDirectFree;
    }

    public int getLeftChatCardTime() {
        return leftChatCardTime;
    }

    public int getDirectFreeVideoTime() {
        return directFreeVideoTime;
    }

    public int getToUsedChatCard() {
        return toUsedChatCard;
    }

    public int getToUsedDirectFree() {
        return toUsedDirectFree;
    }
}
