/*
 * Opens the two chat screens by packing every value a screen needs into Intent extras under fixed
 * string keys and handing the Intent to start. startChatting targets P2PMessageActivity and
 * startTeamChatting targets TeamMessageActivity. Both share start, which picks the launch flags
 * from the kind of Context passed in. The extra keys are the contract with the activities that
 * read them, so renaming a key here without changing the reader means the reader no longer finds
 * that value.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;

public class NimUIKitImpl {
    public static Context context;

    /** Opens the full-screen private chat with account; the other values are what its header and pay rules show. */
    public static void startChatting(Context context, String account, int mid, String nickname, String avatar,
                                     int chatPrice, int sex, String ydLeftAmtString, boolean isUserFollow, int voiceAnchor,
                                     boolean canCallback, int hasHomepage, boolean canAudioChat, int freeTimes, int from,
                                     String chatBubble, String avatarCircleIcon, int intimacy, boolean isServiceChat) {
        // Keys are spelled exactly as the receiving screen reads them, including voice_anckor and
        // ydleftAmtString; sex goes under chat_sex and the price under chat_price.
        Intent intent = new Intent(context, P2PMessageActivity.class)
                .putExtra("account", account)
                .putExtra("mid", mid)
                .putExtra("nickname", nickname)
                .putExtra("avatar", avatar)
                .putExtra("chat_price", chatPrice)
                .putExtra("chat_sex", sex)
                .putExtra("ydleftAmtString", ydLeftAmtString)
                .putExtra("is_follow", isUserFollow)
                .putExtra("voice_anckor", voiceAnchor)
                .putExtra("can_callback", canCallback)
                .putExtra("intent_has_homepage", hasHomepage)
                .putExtra("can_audio_chat", canAudioChat)
                .putExtra("free_times", freeTimes)
                .putExtra("from", from)
                .putExtra("chat_bubble", chatBubble)
                .putExtra("avatar_circle_icon", avatarCircleIcon)
                .putExtra("intimacy", intimacy)
                .putExtra("is_service_chat", isServiceChat);
        start(context, intent);
    }

    /** Opens the full-screen fan-group chat. */
    public static void startTeamChatting(Context context, String teamId, String groupName, String welcome,
                                         int fensGroupState, String fensGroupIcon, String fensGroupIconIm,
                                         String fensGroupName, String cover, int mid, boolean useSmallFensIcon) {
        // The team id and group name reuse the account and nickname keys of the private chat;
        // useSmallFensIcon is stored under extra_use_new_fens_icon.
        Intent intent = new Intent(context, TeamMessageActivity.class)
                .putExtra("account", teamId)
                .putExtra("nickname", groupName)
                .putExtra("extra_group_welcome", welcome)
                .putExtra("extra_fens_group_state", fensGroupState)
                .putExtra("extra_fens_group_icon", fensGroupIcon)
                .putExtra("extra_fens_group_icon_im", fensGroupIconIm)
                .putExtra("extra_fens_group_name", fensGroupName)
                .putExtra("extra_team_cover", cover)
                .putExtra("mid", mid)
                .putExtra("extra_use_new_fens_icon", useSmallFensIcon);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // Context such as the Application; from an Activity the new screen joins that Activity's
        // task instead.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
