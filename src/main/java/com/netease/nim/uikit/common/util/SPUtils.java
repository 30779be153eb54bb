/*
 * Wraps the private SharedPreferences file "nim_uikit": getters return fixed defaults for missing
 * keys, and each put writes one value with apply(). getInstance makes a new wrapper on every call,
 * but the system returns the same SharedPreferences object for the same name, so all wrappers see
 * the same values.
 */
package com.netease.nim.uikit.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.api.NimUIKit;

/** The IM module's settings: what the app hands it about the logged-in user. */
public class SPUtils {
    private final SharedPreferences prefs;

    private SPUtils(Context context) {
        prefs = context.getSharedPreferences("nim_uikit", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return new SPUtils(NimUIKit.getContext());
    }

    /**
     * A missing key gives 0; a key stored with another type throws ClassCastException.
     */
    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * A missing key gives an empty string, so a missing key and a stored empty text read the same.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    /**
     * apply() updates memory at once and writes to disk in the background, so an immediate read
     * already sees the new value.
     */
    public void put(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
