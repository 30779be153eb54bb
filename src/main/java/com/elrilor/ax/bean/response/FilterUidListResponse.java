/*
 * Holds one update of the hidden-uid set: the uids newly hidden, and the server time a caller can
 * send back as the starting point of its next request.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** The uids hidden from lists (filterUidList) added since the given time, and the server's time of this answer. */
public class FilterUidListResponse {
    private long lastTimeStamp;
    private List<Integer> filterUidList;

    public long getLastTimeStamp() {
        return lastTimeStamp;
    }

    public List<Integer> getFilterUidList() {
        return filterUidList;
    }
}
