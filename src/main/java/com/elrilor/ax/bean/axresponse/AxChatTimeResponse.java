/*
 * Holds one read-only int with no setter, so its value only comes from the answer.
 */
package com.elrilor.ax.bean.axresponse;

/** The free call time (video chat cards, in seconds) the caller holds with a user. */
public class AxChatTimeResponse {
    private int videoChatCardTime;

    public int getVideoChatCardTime() {
        return videoChatCardTime;
    }
}
