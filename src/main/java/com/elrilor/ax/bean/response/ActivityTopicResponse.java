/*
 * Read-only. topicId is an int, so it reads 0 when the answer gives none, while a missing topicUrl
 * stays null.
 */
package com.elrilor.ax.bean.response;

/** The topic the publish screen recommends: an id to open, or a page (topicUrl) that goes first. */
public class ActivityTopicResponse {
    private int topicId;
    private String topicName;
    private String topicUrl;

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicUrl() {
        return topicUrl;
    }
}
