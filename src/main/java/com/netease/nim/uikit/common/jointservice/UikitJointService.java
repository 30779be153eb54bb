package com.netease.nim.uikit.common.jointservice;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.netease.nim.uikit.business.session.definemsg.LuckyBagOpenAttachment;

/** What the IM uikit asks of the app; the app registers its implementation with service.ServiceLocator. */
public interface UikitJointService {

    /** Opens the anti-scam guide page. */
    void openAntiScamGuideH5(Context context);

    /** Tells the server that the local chat history with this session was cleared; type 1 is a P2P chat. */
    void reportRemoveChatHistory(Context context, String sessionId, int type);

    /** Follows a user (isModel: id is a model's mid, else a uid) from the chat; from names the screen. */
    void saveFollowState(Activity activity, String from, int id, boolean isModel, SimpleOperateCallback callback, boolean showToast);

    /** Opens the chat settings of a private chat with a model. */
    void goChatSettingActivity(Context context, int mid, String avatar, String nickname, String uid, int hasHomepage);

    /** The "more" menu of a private chat (follow, report, block). */
    void showMessageMoreDialog(FragmentManager manager, int mid, int uid, int hasHomepage, String nickname, ImMoreOperateCallback callback);

    /** Opens a fan group's lucky bag (福袋) page; from names where it was opened from. */
    void getToLuckyBagDetailPage(Activity activity, String teamId, int mid, String from);

    /** Shows the "lucky bag opened" prompt; mid: the group owner's; grab: whether it offers to grab now. */
    void showOpenLuckyBagDialog(AppCompatActivity activity, LuckyBagOpenAttachment attachment, int mid, boolean grab);
}
