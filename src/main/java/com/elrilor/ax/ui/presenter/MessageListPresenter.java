/*
 * Builds on the NIM UI kit's MessageListPanelEx, which holds the message list.
 * notifyMessagesReceived lets the sheet acknowledge incoming messages through the panel's
 * sendReceipt.
 */
package com.elrilor.ax.ui.presenter;

import android.widget.FrameLayout;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;

/** The message list of the private-chat sheet. */
public class MessageListPresenter extends MessageListPanelEx {

    public MessageListPresenter(SVGAImageView emojiSvgaView, Container container, FrameLayout rootView, IMMessage anchor,
                                boolean recordOnly, boolean remote, int mid, String uid, int from, String chatBubble,
                                String avatarCircleIcon) {
        super(container, rootView, anchor, recordOnly, remote);
    }

    /** The received messages are on screen, so they are read. */
    public void notifyMessagesReceived() {
        // Delegates to MessageListPanelEx.sendReceipt, so callers should invoke it only after the
        // messages are actually shown.
        sendReceipt();
    }
}
