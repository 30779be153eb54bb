/*
 * Holds one page of posts and the overall count, so a caller can compare the posts loaded so far
 * with total to tell whether more pages remain.
 */
package com.elrilor.ax.bean.response;

import java.util.ArrayList;
import java.util.List;

/** A page of a user's posts, newest first, and how many posts the user has in all. */
public class DynamicListResponse {
    private int total;
    /**
     * Starts as an empty list, so a newly built object never returns null here; the getter hands
     * out this same list, not a copy, so changes a caller makes show up in this object.
     */
    private List<Dynamic> list = new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public List<Dynamic> getList() {
        return list;
    }

    public static class Dynamic {
        private int dynamicId;
        private String content;
        private int mediaType;
        /**
         * Uses the same empty-list default as the outer list and keeps the post's file entries in
         * the order given.
         */
        private List<String> files = new ArrayList<>();
        private String city;
        private String link;
        private String topicNames;

        public int getDynamicId() {
            return dynamicId;
        }

        public String getContent() {
            return content;
        }

        public int getMediaType() {
            return mediaType;
        }

        public List<String> getFiles() {
            return files;
        }

        public String getCity() {
            return city;
        }

        public String getLink() {
            return link;
        }

        public String getTopicNames() {
            return topicNames;
        }
    }
}
