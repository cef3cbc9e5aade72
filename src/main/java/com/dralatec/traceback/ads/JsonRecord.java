/*
 * Wraps a StoredEntry so that its JSON payload can be read, written, truncated, ordered and
 * compared. Every accessor goes through getJson, which returns the holder's payload, and field
 * names are built at runtime by decodeKey from a static key and KeySchedule.transform. Records
 * sort in ascending order by a long field and then by an int field of the payload. equals and
 * hashCode use only the holder's uuid. Two static counters are rewritten on nearly every call and
 * are shared by all instances.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the raw Comparable type, so compareTo casts its argument, and passing anything other
 * than a JsonRecord throws ClassCastException.
 */
public final class JsonRecord implements Comparable {
    /**
     * Seed passed to KeySchedule.transform and multiplied by each character index in decodeKey, so
     * every decoded field name depends on it.
     */
    private static long key = 8798678161591167824L;
    /**
     * stateA and stateB are static, so all instances and threads write the same two values, each
     * kept in 0..127 by the % 128 updates.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Only assigned in the constructor; its payload and uuid back every accessor.
     */
    private StoredEntry holder;

    /**
     * Orders by the first payload field (read as a long) and, on a tie, by the second field (read
     * as an int). Missing fields read as 0 through optLong and optInt.
     */
    @Override
    public final int compareTo(Object otherRecord) {
        int i = stateB + 107;
        stateA = i % 128;
        JsonRecord other = (JsonRecord) otherRecord;
        long ourFirst = getJson().optLong(decodeKey("").intern());
        long theirFirst = other.getJson().optLong(decodeKey("").intern());
        // The 47/85 ternary only tests ourFirst < theirFirst. For example, 5 against 7 gives 47,
        // which is not 85, so the result is -1.
        if ((ourFirst < theirFirst ? 47 : 85) != 85) {
            return -1;
        }
        int i3 = 0;
        // Reached only when ourFirst is not less than theirFirst, so unequal here means greater,
        // and the result is 1.
        if ((ourFirst == theirFirst ? 1 : 0) != 1) {
            int i4 = stateB + 91;
            stateA = i4 % 128;
            if ((i4 % 2 != 0 ? 1 : i3) != 0) {
                try {
                    int i5 = i3 / ((Object[]) null).length;
                    return 1;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return 1;
            }
        } else {
            int i6 = stateB + 93;
            stateA = i6 % 128;
            // optInt yields an int that is widened to long, so this comparison cannot overflow.
            long ourSecond = (long) getJson().optInt(decodeKey("").intern());
            long theirSecond = (long) other.getJson().optInt(decodeKey("").intern());
            // Same pattern as above: 19 is chosen only when ourSecond < theirSecond.
            if ((ourSecond < theirSecond ? 19 : ' ') != ' ') {
                int i8 = stateB + 69;
                stateA = i8 % 128;
                if (i8 % 2 != 0) {
                    try {
                        int i9 = 17 / i3;
                    } catch (Throwable th2) {
                        throw th2;
                    }
                }
                return -1;
            } else if ((ourSecond == theirSecond ? 1 : i3) != 1) {
                return 1;
            } else {
                int i10 = stateA + 59;
                stateB = i10 % 128;
                if ((i10 % 2 != 0 ? 1 : i3) == 0) {
                    return 1;
                }
                return 0;
            }
        }
    }

    /**
     * The holder is stored as given; a null holder surfaces later in getJson or equals.
     */
    public JsonRecord(StoredEntry holder) {
        this.holder = holder;
    }

    /**
     * Synchronized on this record. It hands back the holder's payload object directly, so
     * setString and store act on that same object.
     */
    public final synchronized JSONObject getJson() {
        int i = stateA + 99;
        stateB = i % 128;
        JSONObject payload = this.holder.getPayload();
        int i3 = stateB + 101;
        stateA = i3 % 128;
        return payload;
    }

    /**
     * Passes the payload and lastSeen to JsonUtils.truncateValues, and does nothing when the
     * payload is null.
     */
    public final synchronized void store(int lastSeen) {
        int i = stateB + 113;
        stateA = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            JSONObject payload = this.holder.getPayload();
            boolean hasPayload;
            try {
                ((JsonRecord) null).hashCode();
                hasPayload = payload != null;
            } catch (Throwable th) {
                throw th;
            }
            if (hasPayload) {
                JsonUtils.truncateValues(this.holder.getPayload(), lastSeen);
            }
        } else if ((this.holder.getPayload() != null ? 0 : 1) != 1) {
            JsonUtils.truncateValues(this.holder.getPayload(), lastSeen);
        }
        int i2 = stateB + 7;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = 88 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public final StoredEntry getHolder() {
        int i = stateB + 29;
        stateA = i % 128;
        StoredEntry storedEntry = this.holder;
        int i3 = stateB + 109;
        stateA = i3 % 128;
        if ((i3 % 2 != 0 ? '3' : 'A') != 'A') {
            try {
                int length = 45 / 0;
                return storedEntry;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return storedEntry;
        }
    }

    /**
     * optString without a default returns an empty string when the field is absent.
     */
    public final String getString() {
        int i = stateA + 7;
        stateB = i % 128;
        boolean z = i % 2 == 0;
        JSONObject json = getJson();
        String valueKey = decodeKey("").intern();
        if (!z) {
            return json.optString(valueKey);
        }
        String value = json.optString(valueKey);
        try {
            int length = 39 / 0;
            return value;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Unlike getString, this passes a null default, so an absent field yields null.
     */
    public final String getStringOrNull() {
        int i = stateB + 103;
        stateA = i % 128;
        int i2 = i % 2;
        JSONObject json = getJson();
        String valueKey = decodeKey("").intern();
        String value;
        if (i2 != 0) {
            value = json.optString(valueKey, null);
            int length = 74 / 0;
        } else {
            value = json.optString(valueKey, null);
        }
        int i3 = stateA + 125;
        stateB = i3 % 128;
        if ((i3 % 2 != 0 ? 26 : 14) != 26) {
            int length2 = 33 / 0;
            return value;
        }
        return value;
    }

    /**
     * Writes into the shared payload object returned by getJson.
     */
    public final void setString(String string) {
        int i = stateA + 83;
        stateB = i % 128;
        boolean even = i % 2 == 0;
        try {
            if (!even) {
                getJson().put(decodeKey("").intern(), string);
                return;
            }
            getJson().put(decodeKey("").intern(), string);
        } catch (JSONException ignored) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the payload's JSON text.
     */
    @Override
    public final String toString() {
        int i = stateB + 5;
        stateA = i % 128;
        if ((i % 2 != 0 ? '9' : 31) != '9') {
            return getJson().toString();
        }
        String text = getJson().toString();
        try {
            int length = 53 / 0;
            return text;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Identity returns true straight away. Otherwise a record equals another of the exact same
     * class whose holder has an equal uuid.
     */
    @Override
    public final boolean equals(Object other) {
        int i = stateA + 117;
        stateB = i % 128;
        int i3 = 0;
        if ((this == other ? 1 : 0) != 0) {
            int i4 = stateB + 115;
            stateA = i4 % 128;
            if (i4 % 2 == 0) {
                i3 = 1;
            }
            if (i3 != 0) {
                return true;
            }
            try {
                int i5 = i3 / ((Object[]) null).length;
                return true;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // The 0/1 ternary is a non-null check on other.
            if ((other != null ? 0 : 1) != 1) {
                if (getClass() == other.getClass()) {
                    boolean sameUuid = this.holder.getUuid().equals(((JsonRecord) other).holder.getUuid());
                    int i6 = stateA + 'i';
                    stateB = i6 % 128;
                    return sameUuid;
                }
            }
            return false;
        }
    }

    /**
     * Consistent with equals because both use only the holder's uuid.
     */
    @Override
    public final int hashCode() {
        if ((this.holder.getUuid() != null ? '6' : ';') != ';') {
            int i = stateB + '#';
            stateA = i % 128;
            if ((i % 2 != 0 ? 'F' : 6) != 6) {
                int hashCode = this.holder.getUuid().hashCode();
                try {
                    int length = 0 / ((Object[]) null).length;
                    return hashCode;
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return this.holder.getUuid().hashCode();
            }
        } else {
            // A null uuid hashes to 0.
            int i2 = stateB + ';';
            stateA = i2 % 128;
            return 0;
        }
    }

    // Decodes an obfuscated string literal.
    private static String decodeKey(String str) {
        char[] charArray = null;
        int i = stateB + 17;
        stateA = i % 128;
        if (i % 2 != 0) {
            try {
                ((JsonRecord) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        if (str != null) {
            int i2 = stateB + 39;
            stateA = i2 % 128;
            charArray = str.toCharArray();
            if (i2 % 2 != 0) {
                try {
                    int i3 = 3 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i4 = stateB + 65;
            stateA = i4 % 128;
        }
        // A null str passes a null array to transform.
        char[] result = KeySchedule.transform(key, charArray);
        int i8 = stateA + 65;
        stateB = i8 % 128;
        // Indexes 0..3 act as a four-character rolling mask, which is why the loop starts at 4 and
        // the result drops them.
        int i10 = 4;
        while (true) {
            if ((i10 < result.length ? '5' : '+') != '+') {
                int i11 = i10 % 4;
                // Each character from index 4 on is XORed with the mask character at i % 4 and
                // with the low 32 bits of key * (i - 4). For example, at index 4 the product is 0,
                // so only result[0] is applied.
                result[i10] = (char) ((int) (key * ((long) (i10 - 4))) ^ (result[i10] ^ result[i11]));
                i10++;
            } else {
                // Returns result.length - 4 characters, skipping the mask.
                return new String(result, 4, result.length - 4);
            }
        }
    }
}
