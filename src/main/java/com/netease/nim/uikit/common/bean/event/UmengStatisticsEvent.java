/*
 * Immutable carrier of one analytics event id, fixed at construction and never changed.
 */
package com.netease.nim.uikit.common.bean.event;

/** An analytics event id to record. */
public class UmengStatisticsEvent {
    private final String eventId;

    public UmengStatisticsEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }
}
