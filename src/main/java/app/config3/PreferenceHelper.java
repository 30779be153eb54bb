/*
 * Wraps one private SharedPreferences file for the whole app. getInstance builds a new wrapper on
 * every call, but all of them open the same file through AppContext's context, so AppContext.init
 * must run first. Writes use apply, which updates memory at once and saves to disk later, so a
 * read right after a put already sees the new value.
 */
package app.config3;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value settings, in one SharedPreferences file. */
public class PreferenceHelper {
    private final SharedPreferences prefs;

    private PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences("ax_prefs", Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance() {
        return new PreferenceHelper(AppContext.getContext());
    }

    public String getString(String key) {
        // A missing key gives "".
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Reading a key that was stored with another type throws ClassCastException; the same
        // holds for every getter here.
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public long getLong(String key) {
        // A missing key gives 0.
        return prefs.getLong(key, 0L);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }
}
