/*
 * A single int, the follow relation after the change; it also reads 0 when absent.
 */
package com.elrilor.ax.bean.response;

/** The answer to a follow or unfollow: the relation after it (0 none, 1 I follow, 2 both, 3 they follow me). */
public class SaveFollowResponse {
    private int followState;

    public int getFollowState() {
        return followState;
    }
}
