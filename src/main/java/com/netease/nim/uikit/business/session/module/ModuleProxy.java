/*
 * Callbacks that the chat panels call on the screen hosting them. They cover sending, expanding
 * and collapsing the input panel, whether clicks and long clicks are allowed, per-message actions
 * such as quoting, @, following and footer taps, adding and removing saved stickers, and the
 * hosting Fragment. Only onEmojiButtonClick has a body, and it does nothing unless the screen
 * overrides it.
 */
package com.netease.nim.uikit.business.session.module;

import android.support.v4.app.Fragment;

import com.netease.nim.uikit.business.session.emoji.UserCustomExpression;
import com.netease.nim.uikit.common.bean.response.NimGroupChatInfoResponse;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

/** What a chat screen does for its message list and input panel. */
public interface ModuleProxy {
    /** Sends a message; false when the screen refused it. */
    boolean sendMessage(IMMessage message);

    boolean sendMessages(List<IMMessage> messages);

    void onInputPanelExpand();

    void shouldCollapseInputPanel();

    boolean isLongClickEnabled();

    boolean isClickEnabled();

    void quoteMessage(IMMessage message);

    /** Starts an @ of the message's sender (text: the name to insert). */
    void at(IMMessage message, String text);

    void followUser(IMMessage message);

    void onItemFooterClick(IMMessage message);

    void addCustomExpression(UserCustomExpression expression);

    void removeCustomExpression(int id);

    /** 1 when the user may write in this chat (an active fan-group member). */
    int getFansGroupState();

    Fragment getFragment();

    /** The fan group's info for a team chat, null for a private chat. */
    NimGroupChatInfoResponse getTeamInfoResponse();

    /** The emoji button was tapped; the input panel opens its sticker card by default. */
    default void onEmojiButtonClick() {
    }
}
