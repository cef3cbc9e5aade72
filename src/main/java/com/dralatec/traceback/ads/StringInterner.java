package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a single shared instance of each string.
 */
public final class StringInterner {

    /**
     * The cache of strings.
     */
    private static Map<String, String> cache = new HashMap<String, String>();

    /**
     * Stores a string if not present and returns the reference of it.
     * @param text the string to be stored.
     * @return the stored string reference.
     */
    public static String intern(final String text) {
        // A string equal to one stored earlier returns that first instance. Entries are never
        // removed, and the map has no synchronization.
        String stored = cache.get(text);
        if (stored == null) {
            cache.put(text, text);
        } else {
            return stored;
        }

        return text;
    }
}
