/*
 * Empties Glide's in-memory image cache; Glide requires clearMemory to be called on the main
 * thread, so clear must run there.
 */
package common;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Frees what the app keeps in memory when the system runs low. */
public class MemoryCleaner {

    public static void clear(Context context) {
        Glide.get(context).clearMemory();
    }
}
