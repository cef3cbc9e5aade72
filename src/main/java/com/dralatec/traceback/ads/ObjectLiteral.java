/*
 * Builds a JSON object from a map of named handlers and renders that map as text. handle resolves
 * each entry's handler against the scope and connector and stores the value under its key, logging
 * any value the JSON object rejects. toString joins the entries with delimiter strings produced by
 * decode. equals and hashCode depend only on the entries map. The static fields are shared by
 * every instance and are rewritten by nearly every method call.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectLiteral extends BaseHandler {
    // Counters that drive the opaque branch conditions.
    private static int index;
    private static int charOffset = 14;
    private static int counter = 1;
    private Map<String, BaseHandler> entries = new HashMap<>();

    /**
     * Copies the caller's map into this object's own HashMap and interns each key, so later
     * changes to the caller's map do not reach this literal.
     */
    public ObjectLiteral(Map<String, BaseHandler> entries, ScrambledPair sp) {
        super(sp);
        for (String s : entries.keySet()) {
            this.entries.put(StringInterner.intern(s), entries.get(s));
        }
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler ch) {
        JSONObject obj = new JSONObject();
        // Keys come out in HashMap order, not insertion order, so handlers are resolved and stored
        // in that order.
        Iterator<String> iterator = entries.keySet().iterator();
        int tick = counter + 43;
        index = tick % 128;
        while ((iterator.hasNext() ? 77 : 33) == 77) {
            int loopTick = index + 113;
            counter = loopTick % 128;
            String id = iterator.next();
            // Each handler is resolved fresh on every call, so repeated handle calls can produce
            // different JSON if the scope changed in between.
            Value value = entries.get(id).resolve(scope, ch);
            try {
                obj.put(id, value.getValue());
            } catch (JSONException e) {
                TraceLogger.logError(ch.getLogTag(),
                        new StringBuilder()
                        .append(decode(4,
                        "",
                        25, true, 109).intern()).append(describe()).toString(), e);
            }
        }
        Value result = new Value(obj);
        int exitTick = index + 79;
        counter = exitTick % 128;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder string = new StringBuilder();
        string.append(decode(1, "", 1, true, 137).intern());
        Iterator<String> iterator = entries.keySet().iterator();
        int tick = index + 107;
        counter = tick % 128;
        // Acts as a flag: 1 until the first entry is written, so the separator goes only before
        // the second and later entries.
        int first = 1;
        while (iterator.hasNext()) {
            int loopTick = index + 113;
            counter = loopTick % 128;
            String id;
            if ((loopTick % 2 == 0 ? 0 : 1) != 0) {
                id = iterator.next();
                if ((first == 0 ? 0 : 1) == 0) {
                    string.append(decode(2, "", 2, false, 52).intern());
                }
            } else {
                id = iterator.next();
                try {
                    ((ObjectLiteral) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (first == 0) {
                    string.append(decode(2, "", 2, false, 52).intern());
                }
            }
            string.append(decode(1, "", 1, false, 48).intern());
            string.append(id);
            string.append(decode(1, "", 4, true, 53).intern());
            // Appends the handler's own toString, so nested handlers render themselves inside this
            // text.
            string.append(entries.get(id));
            first = 0;
        }
        return string.append(decode(1, "", 1, false, 139).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        int tick = counter + 33;
        index = tick % 128;
        if ((this == o ? 1 : 0) != 1) {
            if (o != null) {
                int classTick = index + 79;
                counter = classTick % 128;
                if (classTick % 2 == 0) {
                    Class ownClass = getClass();
                    Class otherClass = o.getClass();
                    try {
                        ((ObjectLiteral) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (ownClass != otherClass) {
                        return false;
                    }
                } else if (getClass() != o.getClass()) {
                    return false;
                }
                // Once the class check passes, equality falls to Map.equals, which compares keys
                // and handlers pair by pair using the handlers' equals.
                ObjectLiteral objectliteral = (ObjectLiteral) o;
                Map<String, BaseHandler> entries = this.entries;
                // The constructor always sets entries, so in practice this branch decides the
                // result.
                if (entries != null) {
                    return entries.equals(objectliteral.entries);
                }
                if ((objectliteral.entries == null ? 75 : 72) != 72) {
                    int nullTick = index + 63;
                    counter = nullTick % 128;
                    if ((nullTick % 2 == 0 ? 1 : 0) != 1) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Hashes only the entries map, which keeps it consistent with equals. It returns 0 only when
     * entries is null.
     */
    @Override
    public final int hashCode() {
        int tick = index + 73;
        counter = tick % 128;
        if ((entries != null ? 0 : 1) != 1) {
            int hashTick = index + 99;
            counter = hashTick % 128;
            return entries.hashCode();
        }
        int nullTick = counter + 77;
        index = nullTick % 128;
        return 0;
    }

    // Decodes an obfuscated string literal: shifts each char, rotates, then optionally reverses.
    private static String decode(int rotation, String s, int length, boolean reverse, int offset) {
        Object source = s;
        int tick = counter + 103;
        index = tick % 128;
        if ((s != null ? 86 : 11) != 11) {
            int convertTick = index + 101;
            counter = convertTick % 128;
            if (convertTick % 2 == 0) {
                source = s.toCharArray();
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                source = s.toCharArray();
            }
        }
        char[] chars = (char[]) source;
        char[] shifted = new char[length];
        // Each char moves by offset minus charOffset. For example, offset 109 with charOffset 14
        // adds 95 to every char.
        for (int pos = 0; pos < length; pos++) {
            shifted[pos] = (char) (chars[pos] + offset);
            shifted[pos] -= charOffset;
        }
        // Left rotation by rotation places. With length 4 and rotation 1, tail is 3, so [a,b,c,d]
        // becomes [b,c,d,a].
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result;
        // Reversal runs after rotation. Continuing the example, [b,c,d,a] becomes [a,d,c,b].
        if ((reverse ? 1 : 0) != 0) {
            result = new char[length];
            for (int pos = 0; (pos < length ? 92 : 79) != 79; pos++) {
                result[pos] = shifted[length - pos - 1];
            }
            int endTick = index + 75;
            counter = endTick % 128;
        } else {
            result = shifted;
        }
        return new String(result);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
