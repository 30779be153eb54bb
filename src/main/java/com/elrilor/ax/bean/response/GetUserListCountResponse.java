/*
 * Holds the sizes of the four user lists (myStar, myFollow, myJin and myVisitor) plus newFensNum,
 * all ints that are 0 when left out and read-only once filled.
 */
package com.elrilor.ax.bean.response;

/** The sizes of the four user lists, and how many fans are new since the fans list was last seen. */
public class GetUserListCountResponse {
    private int myStar;
    private int myFollow;
    private int myJin;
    private int myVisitor;
    private int newFensNum;

    public int getMyStar() {
        return myStar;
    }

    public int getMyFollow() {
        return myFollow;
    }

    public int getMyJin() {
        return myJin;
    }

    public int getMyVisitor() {
        return myVisitor;
    }

    public int getNewFensNum() {
        return newFensNum;
    }
}
