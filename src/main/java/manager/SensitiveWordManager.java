/*
 * Stores words against their kind in a map on one shared instance. clear is expected before a
 * fresh server list is added.
 */
package manager;

import java.util.HashMap;
import java.util.Map;

/** The sensitive words what the user writes is checked against, each with its kind, as the server last sent them. */
public class SensitiveWordManager {
    private static final SensitiveWordManager instance = new SensitiveWordManager();
    private final Map<String, Integer> words = new HashMap<>();

    public static SensitiveWordManager getInstance() {
        return instance;
    }

    public synchronized void clear() {
        words.clear();
    }

    public synchronized void add(String word, int type) {
        // Null or empty words are skipped. A word added twice keeps the type from the last add.
        if (word != null && !word.isEmpty()) {
            words.put(word, type);
        }
    }
}
