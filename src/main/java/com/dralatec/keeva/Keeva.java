/*
 * Stores string values in an app-private SharedPreferences file for each table, named "keeva_"
 * plus the table name. Values are read back either by exact key or by an SQL LIKE pattern that is
 * tested against every stored key. A query loads the whole file with getAll, keeps the String
 * values whose keys match the regex built by likePattern, and stops once the limit is reached.
 * Writes use commit, so they reach disk before the call returns.
 */
package com.dralatec.keeva;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Persistent key-value store: one private preferences file per table. Queries take an SQL LIKE
 * pattern ('%' any run, '_' one character, ASCII letters case-insensitive).
 */
public final class Keeva {
    private static final String TAG = "Keeva";

    private final SharedPreferences prefs;
    private final String secret;

    public Keeva(Context context, String table, String secret) {
        // Uses the application context rather than the one passed in, so the store never holds an
        // Activity alive.
        this.prefs = context.getApplicationContext().getSharedPreferences("keeva_" + table, Context.MODE_PRIVATE);
        this.secret = secret;
    }

    public String getForNonEncryptedKey(String key) {
        return prefs.getString(key, null);
    }

    public void putForNonEncryptedKey(String key, String value) {
        if (KeevaConfig.logDebug) Log.d(TAG, "put " + key);
        prefs.edit().putString(key, value).commit();
    }

    public void removeForNonEncryptedKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public HashMap<String, String> getForNonEncryptedQuery(String query) {
        return getForNonEncryptedQuery(query, -1);
    }

    // A negative limit means no limit, as in SQLite.
    public HashMap<String, String> getForNonEncryptedQuery(String query, int sqlLikeLimit) {
        HashMap<String, String> result = new HashMap<>();
        Pattern pattern = likePattern(query);
        // getAll returns a HashMap with no defined order, so under a limit it is not defined which
        // matching keys are kept.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // The limit is checked before each entry. With limit 2 the loop breaks after the
            // second match, limit 0 returns an empty map, and -1 scans every entry.
            if (sqlLikeLimit >= 0 && result.size() >= sqlLikeLimit) break;
            // Values stored as other types, such as ints or string sets, are skipped even when
            // their key matches.
            if (entry.getValue() instanceof String && pattern.matcher(entry.getKey()).matches()) {
                result.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return result;
    }

    public int countForNonEncryptedQuery(String query) {
        // Counts with no limit, building the full result map first.
        return getForNonEncryptedQuery(query).size();
    }

    /**
     * For example, "a_b%" becomes quote("a") + "[\s\S]" + quote("b") + "[\s\S]*". Because the
     * query uses matches(), the whole key must fit. An empty pattern matches only the empty key.
     */
    private static Pattern likePattern(String like) {
        StringBuilder regex = new StringBuilder();
        StringBuilder literal = new StringBuilder();
        for (char c : like.toCharArray()) {
            if (c == '%' || c == '_') {
                // Literal runs are quoted, so characters such as '.' or '*' in the query match
                // only themselves.
                if (literal.length() > 0) regex.append(Pattern.quote(literal.toString()));
                literal.setLength(0);
                // [\s\S] is used instead of '.' so that newlines in keys also match.
                regex.append(c == '%' ? "[\\s\\S]*" : "[\\s\\S]");
            } else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) regex.append(Pattern.quote(literal.toString()));
        // CASE_INSENSITIVE without UNICODE_CASE folds ASCII letters only, as the class comment
        // states.
        return Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
    }
}
