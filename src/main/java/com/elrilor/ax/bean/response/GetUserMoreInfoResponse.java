/*
 * Holds what the chat settings screen shows about another user; only followState has a setter, so
 * the screen can update it in place after a follow action without reloading the rest.
 */
package com.elrilor.ax.bean.response;

import java.util.List;

/** What the chat settings screen shows about the other user. */
public class GetUserMoreInfoResponse {
    private String nickname;
    /**
     * isMem and inBlackList are int flags, not booleans, and read 0 when left out.
     */
    private int isMem;
    private int inBlackList;
    /** -1: no close-friend switch for this user; 1 on; 0 off. */
    private int secrecyFriendSwitch = -1;
    private String loginAppName;
    private String bindModelNick;
    private int star;
    /** 0 none, 1 I follow, 2 both follow, 3 only they follow me. */
    private int followState;
    /** Further lines about the user, for the "more" screen. */
    private List<String> more;

    public String getNickname() {
        return nickname;
    }

    public int getIsMem() {
        return isMem;
    }

    public int getInBlackList() {
        return inBlackList;
    }

    public int getSecrecyFriendSwitch() {
        return secrecyFriendSwitch;
    }

    public String getLoginAppName() {
        return loginAppName;
    }

    public String getBindModelNick() {
        return bindModelNick;
    }

    public int getStar() {
        return star;
    }

    public int getFollowState() {
        return followState;
    }

    /**
     * Stores the new state as given, with no check that it is one of the four values listed on the
     * field. For example, if the other user already follows this one (3) and this user follows
     * back, the state becomes 2.
     */
    public void setFollowState(int followState) {
        this.followState = followState;
    }

    public List<String> getMore() {
        return more;
    }
}
