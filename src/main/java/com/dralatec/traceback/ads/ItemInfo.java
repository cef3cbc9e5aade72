/*
 * Holds four values read from a JSON object when an instance is built: a name, a nested JSON
 * object, a list of strings and a label. The JSON keys come from decodeString, which maps input
 * characters through the static table and shift. Each getter returns its field unchanged while
 * advancing the shared static counters stateA and stateB, so a call on any instance changes state
 * seen by all instances and by later key decoding.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class ItemInfo {
    /**
     * Static decoding settings and counters shared by every instance; stateA and stateB start
     * non-negative and are only assigned values taken modulo 128, so they stay within 0 to 127.
     */
    private static int shift = 186;
    private static boolean flag = true;
    private static int stateA = 1;
    private static char[] table = {};
    private static int stateB = 0;
    private static boolean useForward = true;

    private String name;
    private JSONObject payload;
    private List<String> items;
    private String label;

    public ItemInfo(JSONObject json) {
        // Each key is interned after decoding, and the name and label values are also passed
        // through StringInterner.intern.
        this.name = StringInterner.intern(json.optString(decodeString(null, null, 127, "").intern()));
        this.payload = json.optJSONObject(decodeString(null, null, 127, "").intern());
        // A new empty ArrayList is passed as the fallback for the string list.
        this.items = JsonUtils.getStringListOr(json, decodeString(null, null, 127, "").intern(), new ArrayList());
        this.label = StringInterner.intern(json.optString(decodeString(null, null, 127, "").intern()));
    }

    public final String getName() {
        int i = (stateB + 59) % 128;
        stateA = i;
        String name = this.name;
        if ((i % 2 == 0 ? '0' : 29) != 29) {
            ((Object[]) null).hashCode();
        }
        // Worked trace from stateB 0: i is 59, which is odd, so the first check is skipped; i2 is
        // (59 + 119) % 128 = 50, which is even, so the compared character is '[' and name is
        // returned.
        int i2 = (i + 119) % 128;
        stateB = i2;
        if ((i2 % 2 != 0 ? '6' : '[') != '6') {
            return name;
        }
        int i3 = 73 / 0;
        return name;
    }

    public final JSONObject getPayload() {
        int i = (stateB + 39) % 128;
        stateA = i;
        JSONObject json = this.payload;
        if ((i % 2 == 0 ? 21 : 53) != 53) {
            ((Object[]) null).hashCode();
        }
        int i2 = (stateA + 107) % 128;
        stateB = i2;
        if ((i2 % 2 != 0 ? '\'' : 'b') != 'b') {
            ((Object) null).hashCode();
        }
        return json;
    }

    public final List<String> getItems() {
        // Unlike the other getters, this one has no conditional branches and only advances the two
        // counters around reading the field.
        int i = (stateA + 5) % 128;
        stateB = i;
        List<String> items = this.items;
        int i2 = (i + 59) % 128;
        stateA = i2;
        i2 %= 2;
        return items;
    }

    public final String getLabel() {
        int i = stateB + 51;
        stateA = i % 128;
        String label = this.label;
        if ((i % 2 == 0 ? ';' : 13) != 13) {
            ((Object[]) null).hashCode();
        }
        int i2 = stateA + 43;
        stateB = i2 % 128;
        i2 %= 2;
        return label;
    }

    // Decodes a string through the shared character table, reading the input in reverse
    private static String decodeString(String str, int[] offsets, int lenOffset, String encoded) {
        try {
            Object source = encoded;
            int next = stateB + 71;
            stateA = next % 128;
            if (next % 2 == 0) {
                ((Object[]) null).hashCode();
            }
            if (encoded != null) {
                source = encoded.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            char[] chars = str != null ? str.toCharArray() : null;

            int i;
            char[] result;
            char[] rate = ItemInfo.table;
            int base = ItemInfo.shift;

            // flag selects byte input, then useForward selects character input from str, and
            // otherwise the offsets array is used; exactly one branch produces the result per
            // call.
            if (ItemInfo.flag) {
                result = new char[bytes.length];
                i = 0;
                while (i < bytes.length) {
                    int step = stateB + 35;
                    stateA = step % 128;
                    if (step % 2 == 0) {
                        result[i] = (char) (rate[(bytes[bytes.length * 1 % i] >> lenOffset)] << base);
                        i += 93;
                    } else {
                        // Each output character is the table entry at the input value plus
                        // lenOffset, minus shift, read from the mirrored index bytes.length - 1 -
                        // i.
                        result[i] = (char) (rate[(bytes[bytes.length - 1 - i]) + lenOffset] - base);
                        i++;
                    }
                }
                return new String(result);
            }

            if (ItemInfo.useForward) {
                int start = stateB + 45;
                stateA = start % 128;
                result = new char[chars.length];
                i = 0;
                while (i < result.length) {
                    int step = stateB + 3;
                    stateA = step % 128;
                    if (step % 2 == 0) {
                        result[i] = (char) (rate[(chars[result.length - 1 >>> i]) - lenOffset] % base);
                        i += 121;
                    } else {
                        // Same mapping as the byte branch except that lenOffset is subtracted from
                        // the character value before the table lookup.
                        result[i] = (char) (rate[(chars[result.length - 1 - i]) - lenOffset] - base);
                        i++;
                    }
                }
                return new String(result);
            }

            // The last branch maps integer offsets the same way as the character branch.
            result = new char[offsets.length];
            for (i = 0; i < result.length; i++) {
                result[i] = (char) (rate[(offsets[result.length - 1 - i]) - lenOffset] - base);
            }
            return new String(result);
        } catch (Throwable thrown) {
            // Any failure, including an index outside the table, is passed on unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is and
        // callers need not declare checked exceptions; the RuntimeException return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
