// Stand-in for the NetEase NIM SDK message service, kept in memory on this device.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class MsgServiceImpl implements MsgService {
    private MsgAttachmentParser attachmentParser;

    @Override
    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        attachmentParser = parser;
    }

    /** The parser custom attachments are read with; null until the app registers one. */
    public MsgAttachmentParser getAttachmentParser() {
        return attachmentParser;
    }
}
