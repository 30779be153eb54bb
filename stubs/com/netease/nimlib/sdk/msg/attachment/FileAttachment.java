// Stand-in for the NetEase NIM SDK file attachment (images, audio, video): where the file is kept.
package com.netease.nimlib.sdk.msg.attachment;

public class FileAttachment implements MsgAttachment {
    private String path;
    private String url;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only the url goes into this JSON, while the NIM SDK's file attachment also writes the file's
     * name, size and md5.
     */
    @Override
    public String toJson(boolean send) {
        return "{\"url\":\"" + (url == null ? "" : url) + "\"}";
    }
}
