/*
 * Keeps one shared set of filtered uids as a single comma-joined string in the preferences under
 * filter_uids. Each save reads that string, splits it, adds the new uids and writes the join back.
 * Because a LinkedHashSet is used, order is kept and duplicates drop out. For example, stored
 * "3,5" plus [5, 7] becomes "3,5,7".
 */
package manager;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.config3.PreferenceHelper;

/** The uids hidden from the app's lists, gathered from the server bit by bit and kept in the settings. */
public class FilterUidManager {
    private static final String KEY = "filter_uids";
    private static final FilterUidManager instance = new FilterUidManager();

    public static FilterUidManager getInstance() {
        return instance;
    }

    /** Adds the uids to those already kept (the server sends only the ones new since the last fetch). */
    public synchronized void saveFilterUids(List<Integer> uids) {
        // A null or empty list leaves the stored string untouched, so nothing is read or written.
        if (uids == null || uids.isEmpty()) {
            return;
        }
        Set<String> all = new LinkedHashSet<>();
        String stored = PreferenceHelper.getInstance().getString(KEY);
        // An absent or empty stored string starts the merge from nothing; splitting "" would have
        // added an empty uid.
        if (!TextUtils.isEmpty(stored)) {
            for (String uid : stored.split(",")) {
                all.add(uid);
            }
        }
        for (Integer uid : uids) {
            all.add(String.valueOf(uid));
        }
        PreferenceHelper.getInstance().putString(KEY, TextUtils.join(",", all));
    }
}
