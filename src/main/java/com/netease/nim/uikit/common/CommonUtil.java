/*
 * Small helpers shared by the IM module: a null-or-empty collection test, and the one-line summary
 * that a quoted message shows.
 */
package com.netease.nim.uikit.common;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Collection;

public class CommonUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** The line a quote shows: "name：text", or the kind of message for anything but text. */
    public static String getQuoteContent(String name, IMMessage message) {
        String content;
        // Only text shows its own content; image, audio and video get fixed bracketed labels, and
        // every other type gets a generic one.
        switch (message.getMsgType()) {
            case text:
                content = message.getContent();
                break;
            case image:
                content = "[图片]";
                break;
            case audio:
                content = "[语音]";
                break;
            case video:
                content = "[视频]";
                break;
            default:
                content = "[消息]";
                break;
        }
        // A null name becomes empty, so name "A" with text "hi" gives "A：hi". The message itself
        // must not be null.
        return (name == null ? "" : name) + "：" + content;
    }
}
