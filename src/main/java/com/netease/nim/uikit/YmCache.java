package com.netease.nim.uikit;

import com.netease.nim.uikit.common.util.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;

import java.util.HashSet;
import java.util.Set;

public class YmCache {
    /** The 糖豆 pop-up switch of initData: nothing here shows that pop-up, so it is not kept. */
    public static void setTangDouOpen(int open) {
    }

    /** Whether the model's task-finished reward screen is showing. */
    public static boolean isTaskFinishShow;
    /** The account of the 连心 helper (customer service), which gets the report notices. */
    public static String ymServiceAccid = "";
    private static final Set<String> stars = new HashSet<>();

    /** Official accounts have no profile, and can't be blocked or followed. */
    public static boolean isOfficialAccount(String accid) {
        return accid != null && !accid.isEmpty() && accid.equals(ymServiceAccid);
    }

    /** Marks the account as starred by the user. */
    public static synchronized void addStar(String accid) {
        stars.add(accid);
    }

    public static synchronized void removeStar(String accid) {
        stars.remove(accid);
    }

    // ---- official accounts and the chat in front ----

    public static String ymServiceNickName = "";
    public static String ymServiceAvatarUrl = "";
    /** The system-message (消息) account. */
    public static String ymMessageAccid = "";
    public static String ymMessageNickName = "";
    /** The operator (运营) account. */
    public static String ymYunYinAccid = "";
    public static String ymYunYinNickName = "";
    /** The team helper, which posts group notices. */
    public static String teamHelperAccid = "";
    /** The session whose chat sheet is open, null when none. */
    public static String accountIdIng;
    /** The sex of the user in the open private chat. */
    public static int sex;
    /** Where the user came from into a party, for its statistics. */
    public static String fromTypeDesc;
    /** Whether distances (LBS) are shown, and whether online states are hidden. */
    public static boolean showLBS;
    public static boolean hideOnlineStatus;
    /** Whether the user is in a voice party room, or in a private voice room (小蜜屋). */
    public static boolean voiceAlive;
    public static boolean voiceHoneyRoomAlive;
    /** While true, incoming IM messages are dropped (audit packages). */
    private static boolean refuseImMsg;
    private static boolean interactiveLogoSwitch;
    private static final Set<Integer> blockIds = new HashSet<>();

    public static String getInteractAccid() {
        return ymInteractAccid;
    }

    public static boolean getRefuseImMsg() {
        return refuseImMsg;
    }

    public static void setRefuseImMsg(boolean refuse) {
        refuseImMsg = refuse;
    }

    public static boolean getInteractiveLogoSwitch() {
        return interactiveLogoSwitch;
    }

    /** The unread messages of all sessions on this device. */
    public static int getNimUnreadCount() {
        return NIMClient.getService(MsgService.class).getTotalUnreadCount();
    }

    public static synchronized boolean isInBlock(int uid) {
        return blockIds.contains(uid);
    }

    /** The user wrote to uid, so uid's messages are no longer held back. */
    public static synchronized void addUnblockId(int uid) {
        blockIds.remove(uid);
    }

    /** No per-user unread list is kept here (the NIM message service counts unread messages). */
    public static void removeUnreadUid(String uid) {
    }

    /** The user closed the sticker card in the chat with uid: the card is never filled here, so nothing is kept. */
    public static void closeExpressionCard(String uid) {
    }

    // ---- the logged-in user, as LoginSetup handed it to the IM module ----

    public static int getMid() {
        return SPUtils.getInstance().getInt("model_id");
    }

    /** Whether the logged-in user is a model (主播). */
    public static boolean isIsModel() {
        return getMid() > 0;
    }

    public static String getChatBubbleIm() {
        return SPUtils.getInstance().getString("chat_bubble_im");
    }

    public static String getChatBubbleIosIm() {
        return SPUtils.getInstance().getString("chat_bubble_ios_im");
    }

    public static String getAvatarCircleIcon() {
        return SPUtils.getInstance().getString("avatar_circle_icon");
    }

    /** The logged-in user's uid, as LoginSetup handed it to the IM module. */
    public static int getUserId() {
        return SPUtils.getInstance().getInt("user_id");
    }

    /** The city the user was last located in; empty until something sets it. */
    public static String myCity = "";
    // ---- the start-up configuration (initData), as the splash screen saves it ----

    public static String sDefaultAvatar;
    /** The colour of noble (贵族) names. */
    public static String sNobleColor;
    public static String luckyGiftTabName;
    public static String luckyGiftRuleDesc;
    public static String luckyGiftRuleUrl;
    /** Until when (ms) incoming messages are held back; 0: not at all. */
    public static long sBlockMsgTime;
    /** Teams whose sessions are hidden. */
    public static final java.util.List<Long> sFilterList = new java.util.ArrayList<>();
    /** The service account models talk to. */
    public static String mmServiceAccid = "";

    /** The official accounts' model ids, avatars, session lines, and whether their sessions are listed / pinned (1). */
    public static int ymServiceMid;
    public static String ymServiceContent;
    public static int ymServiceIsShow;
    public static int ymServiceIsTop;
    public static int ymMessageMid;
    public static String ymMessageAcatarUrl;
    public static int ymMessageIsShow;
    public static int ymMessageIsTop;
    public static int ymYunYinMid;
    public static String ymYunYinAcatarUrl;
    public static String ymYunYinContent;
    public static int ymYunYinIsShow;
    public static int ymYunYinIsTop;
    public static int ymInteractMid;
    public static String ymInteractAccid = "";
    public static String ymInteractNickName;
    public static String ymInteractAvatarUrl;
    public static String ymInteractContent;
    public static int ymInteractIsShow;
    public static int ymInteractIsTop;

    /** The gift panel's 幸运 and 甜蜜小屋 tab switches: no gift panel here has those tabs, so they are not kept. */
    public static void setLuckyGiftTabSwitch(int on) {
    }

    public static void setSweetCabinGiftTabSwitch(int on) {
    }
}
