package manager;

import java.util.HashMap;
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
        if (remark == null || remark.isEmpty()) {
            remarks.remove(uid);
        } else {
            remarks.put(uid, remark);
        }
    }
}
