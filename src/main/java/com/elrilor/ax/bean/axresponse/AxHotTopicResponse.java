/*
 * Holds only an empty nested TopicListBean class, with no fields or methods.
 */
package com.elrilor.ax.bean.axresponse;

public class AxHotTopicResponse {

    public static class TopicListBean {
    }
}
