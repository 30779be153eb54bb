/*
 * Immutable pair of a uid and its remark, as built by RemarkManager.getRemarkList from its map
 * entries.
 */
package remark;

/** The remark name the user gave another user. */
public class RemarkItem {
    private final int uid;
    private final String remark;

    public RemarkItem(int uid, String remark) {
        this.uid = uid;
        this.remark = remark;
    }

    public int getUid() {
        return uid;
    }

    public String getRemark() {
        return remark;
    }
}
