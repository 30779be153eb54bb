/*
 * Holds one search keyword and the millisecond time it was saved; Gson writes and reads these
 * fields when the history is stored.
 */
package entity;

/** A word the user searched for, and when. */
public class SearchHistoryItem {
    private String keyword;
    private long time;

    public SearchHistoryItem(String keyword, long time) {
        this.keyword = keyword;
        this.time = time;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getTime() {
        return time;
    }
}
