/*
 * Stores the history as one Gson JSON array in PreferenceHelper under search_history, and rebuilds
 * the list from that string on every read. Each change reads the list, edits it and writes it all
 * back. The methods are synchronized on the single instance, so two changes cannot interleave and
 * lose each other's words. save and delete need a non-null keyword, because the match calls
 * keyword.equals.
 */
package history;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.config3.PreferenceHelper;
import entity.SearchHistoryItem;

/** The search words, kept in the settings oldest first; a word searched again moves to the end. */
public class SearchHistoryManager {
    private static final String KEY = "search_history";
    /** The oldest words are dropped beyond this many. */
    private static final int MAX = 20;
    private static final SearchHistoryManager INSTANCE = new SearchHistoryManager();
    private final Gson gson = new Gson();

    public static SearchHistoryManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<SearchHistoryItem> getHistoryList() {
        // Gson returns null when there is no stored text, and that null becomes an empty list
        // below; each call returns a new list object, so callers may change it without touching
        // the store.
        List<SearchHistoryItem> list = gson.fromJson(PreferenceHelper.getInstance().getString(KEY),
                new TypeToken<List<SearchHistoryItem>>() {
                }.getType());
        return list == null ? new ArrayList<SearchHistoryItem>() : list;
    }

    public synchronized void save(String keyword) {
        // Removing the word first keeps each word once: saving an existing word drops its old
        // entry and appends it again with the new time.
        List<SearchHistoryItem> list = without(keyword);
        list.add(new SearchHistoryItem(keyword, System.currentTimeMillis()));
        // Trims from the front, the oldest end: with 20 words stored, saving a 21st new word drops
        // index 0.
        while (list.size() > MAX) {
            list.remove(0);
        }
        store(list);
    }

    public synchronized void delete(String keyword) {
        store(without(keyword));
    }

    public synchronized void clearAll() {
        store(new ArrayList<SearchHistoryItem>());
    }

    private List<SearchHistoryItem> without(String keyword) {
        List<SearchHistoryItem> list = getHistoryList();
        // Walking backward keeps the indices valid while removing, and removes every matching
        // entry, not just the first.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (keyword.equals(list.get(i).getKeyword())) {
                list.remove(i);
            }
        }
        return list;
    }

    private void store(List<SearchHistoryItem> list) {
        PreferenceHelper.getInstance().putString(KEY, gson.toJson(list));
    }
}
