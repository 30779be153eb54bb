/*
 * Holds the topic list, which starts empty rather than null, so a fresh instance can be looped
 * over without a check; a value written later replaces it.
 */
package com.elrilor.ax.bean.response;

import com.elrilor.ax.bean.clazz.TopicBean;

import java.util.ArrayList;
import java.util.List;

/** The topics (话题) posts may be filed under. */
public class TopicListResponse {
    private List<TopicBean> topicList = new ArrayList<>();

    public List<TopicBean> getTopicList() {
        return topicList;
    }
}
