/*
 * Extends MessageListPanelEx with one extra view, bigSvgaView. On that view, showBigSvga plays the
 * SVGA animation named in a message's remote extension; the list itself behaves as in the parent.
 */
package com.netease.nim.uikit.business.session.module.list;

import android.widget.FrameLayout;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.Map;

/** The message list of a fan-group chat; a sent sticker with an animation plays it big over the chat. */
public class TeamMessageListPanel extends MessageListPanelEx {
    private final SVGAImageView bigSvgaView;

    public TeamMessageListPanel(SVGAImageView bigSvgaView, Container container, FrameLayout rootView, IMMessage anchor,
                                boolean recordOnly, boolean remote, String teamId, int from, int mid, boolean useNewFensIcon) {
        super(container, rootView, anchor, recordOnly, remote);
        this.bigSvgaView = bigSvgaView;
    }

    /** Plays the message's sticker animation ("smallSvga" in its extension) big, when it has one. */
    public void showBigSvga(IMMessage message) {
        Map<String, Object> ext = message.getRemoteExtension();
        Object svga = ext == null ? null : ext.get("smallSvga");
        if (svga == null || bigSvgaView == null) {
            return;
        }
        // The extension value is turned into a string and used as an asset path. SVGAParser
        // decodes it asynchronously, and the animation starts only in onComplete, on the view
        // given to the constructor.
        new SVGAParser(bigSvgaView.getContext()).decodeFromAssets(String.valueOf(svga), new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                bigSvgaView.setVideoItem(videoItem);
                bigSvgaView.startAnimation();
            }

            // A failed decode is ignored: nothing plays and no error surfaces.
            @Override
            public void onError() {
            }
        });
    }
}
