// Stand-in for the GsonFactory library (not on Maven Central): one shared Gson instance.
package com.hjq.gson.factory;

import com.google.gson.Gson;

public class GsonFactory {
    /**
     * A plain Gson, unlike the library's, which registers type adapters that tolerate mismatched
     * JSON types.
     */
    private static final Gson GSON = new Gson();

    public static Gson getSingletonGson() {
        return GSON;
    }
}
