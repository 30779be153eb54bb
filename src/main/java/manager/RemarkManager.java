/*
 * Keeps remark names in a uid-keyed map on one shared instance. Saving an empty remark deletes the
 * entry, so lookups fall back to the caller's name. The methods that touch the map are
 * synchronized. getRemarkList snapshots the entries into RemarkItem objects, and clearAll empties
 * everything.
 */
package manager;

import remark.RemarkItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The remark names the user gave other users, by uid. */
public class RemarkManager {
    private static final RemarkManager instance = new RemarkManager();
    private final Map<Integer, String> remarks = new HashMap<>();

    public static RemarkManager getInstance() {
        return instance;
    }

    /** The remark for this uid, or null when there is none. */
    public synchronized String getRemark(int uid) {
        return remarks.get(uid);
    }

    public synchronized void save(int uid, String remark) {
        // A null or empty remark counts as clearing it, so getRemarkName then returns the given
        // name instead of "".
        if (remark == null || remark.isEmpty()) {
            remarks.remove(uid);
        } else {
            remarks.put(uid, remark);
        }
    }

    /** The remark for this uid, or the given name when there is none. */
    public synchronized String getRemarkName(int uid, String name) {
        String remark = remarks.get(uid);
        return remark != null ? remark : name;
    }

    public synchronized List<RemarkItem> getRemarkList() {
        List<RemarkItem> list = new ArrayList<>();
        // The list follows the HashMap's iteration order, which is unspecified, so callers must
        // sort it if order matters.
        for (Map.Entry<Integer, String> e : remarks.entrySet()) {
            list.add(new RemarkItem(e.getKey(), e.getValue()));
        }
        return list;
    }

    /** The app's database session (YM_DB); the remarks are kept in the map above, not in it. */
    public org.greenrobot.greendao.AbstractDaoSession getSession() {
        // Unlike the other methods this is not synchronized, since it reads no state of this
        // class.
        return com.elrilor.ax.MApplication.getInstance().getDaoSession();
    }

    public synchronized void clearAll() {
        remarks.clear();
    }
}
