/*
 * Holds a model's fan club data, all of it read-only: names and avatar as strings, the member
 * count, the room id, two rank ints and a popularity gap held as a long.
 */
package com.elrilor.ax.bean.response;

/** A model's fan club: its name, members, live room and popularity rank. */
public class FanClubInfoResponse {
    private String modelName;
    private String modelAvatar;
    private String fensGroupName;
    private int memberAmt;
    private int roomId;
    /**
     * Separate from currentRank; both are 0 when left out, so a rank of 0 can't be told apart from
     * a missing one.
     */
    private int showRank;
    private int currentRank;
    /**
     * A long, wider than the int counts beside it, so large popularity gaps fit without overflow.
     */
    private long needRenQi;

    public String getModelName() {
        return modelName;
    }

    public String getModelAvatar() {
        return modelAvatar;
    }

    public String getFensGroupName() {
        return fensGroupName;
    }

    public int getMemberAmt() {
        return memberAmt;
    }

    public int getRoomId() {
        return roomId;
    }

    public int getShowRank() {
        return showRank;
    }

    public int getCurrentRank() {
        return currentRank;
    }

    /** Popularity still needed to reach the next place (or, at first place, second's gap). */
    public long getNeedRenQi() {
        return needRenQi;
    }
}
