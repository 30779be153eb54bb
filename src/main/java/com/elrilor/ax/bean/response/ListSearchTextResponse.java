/*
 * Read-only list of hint texts, each tagged with a type; a missing list stays null.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The search box's hint texts (getSearchTextList). */
public class ListSearchTextResponse {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /** 1: the hint may be searched as it is. */
        private int type;
        /**
         * Shown as the hint; with type 1 it can also serve as the query.
         */
        private String text;

        public int getType() {
            return type;
        }

        public String getText() {
            return text;
        }
    }
}
