/*
 * Callbacks for taps and long taps on a message's avatar, and for taps on its read receipt; each
 * gets the screen's Context and the message.
 */
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Taps on a message's avatar (and its read receipt) in a chat screen. */
public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
