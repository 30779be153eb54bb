/*
 * Holds followed ids in memory only, in the one shared instance. Every method is synchronized on
 * it, so reads and updates from different threads see a single consistent set.
 */
package manager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The ids the user follows (a model by its mid, anyone else by uid), as the follow requests left them. */
public class FollowManager {
    private static final FollowManager instance = new FollowManager();
    /**
     * Insertion order is kept, so getFollowIds lists ids in the order they were first followed.
     * Adding a followed id again changes nothing.
     */
    private final Set<Integer> followIds = new LinkedHashSet<>();

    public static FollowManager getInstance() {
        return instance;
    }

    public synchronized boolean isFollowed(int id) {
        return followIds.contains(id);
    }

    public synchronized List<Integer> getFollowIds() {
        // Returns a copy, so callers can iterate it without holding the lock or seeing later
        // changes.
        return new ArrayList<>(followIds);
    }

    public synchronized void setFollowed(int id, boolean followed) {
        if (followed) {
            followIds.add(id);
        } else {
            followIds.remove(id);
        }
    }
}
