package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Provides helper methods for common json related tasks */
public final class JsonUtils {
    /** Copy an existing json object */
    public static JSONObject copyObject(JSONObject jsonObject) {
        return copyObjectStripped(jsonObject, false);
    }

    /** Copy an existing json object */
    public static JSONObject copyObjectStripped(JSONObject jsonObject, boolean stripKey) {
        try {
            if (jsonObject != null) {
                // Round-tripping through text gives a deep copy, so later edits to the copy never
                // touch the original. A null input gives a new empty object.
                JSONObject copy = new JSONObject(new String(jsonObject.toString()));
                if (stripKey) {
                    copy.remove(StringDecoder.decodedString50);
                }
                return copy;
            }
        } catch (JSONException e) {
            // An unparsable copy falls back to an empty object
        }
        return new JSONObject();
    }

    /**
     * Inserts all values from given json object, at first parameter
     * @param base Base json object.
     * @param arg json object to insert.
     * @return base json object after merge.
     */
    public static JSONObject merge(JSONObject base, JSONObject arg) {
        return mergeInto(base, arg, false);
    }

    /**
     * Inserts all values from given json object, at first parameter
     *
     * @param base      Base json object.
     * @param arg       json object to insert.
     * @param stripKey  Should we remove the stripped key from the base JSONObject
     * @return base json object after merge.
     */
    public static JSONObject mergeInto(JSONObject base, JSONObject arg, boolean stripKey) {
        // base must be non-null whenever arg is non-null. Keys already in base are overwritten,
        // and the values themselves are shared, not copied. The strip step runs only when arg is
        // non-null.
        if (arg != null) {
            Iterator<String> iter = arg.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                try {
                    base.put(key, arg.get(key));
                } catch (JSONException e) {
                    logException(decodeString(new int[]{422935203, 299685379, 1852937342, 133364312, 1243654203, -871569352,
                            -317497506, 74821879, -719189943, 2098740484}, 19).intern(), e);
                }
            }

            if (stripKey) {
                base.remove(StringDecoder.decodedString50);
            }
        }
        return base;
    }

    /** Returns a list of the values from an array */
    public static <T> List<T> toList(JSONArray array) {
        return mapArray(array, new JsonArrayParser<T>() {
            @Override
            public T parse(JSONArray array, int index) {
                // This cast is unchecked, so a wrong element type fails only where an element is
                // used.
                return (T) array.opt(index);
            }
        });
    }

    /** Receives a mapping function */
    public static <T> List<T> mapArray(JSONArray array, JsonArrayParser<T> parser) {
        // A null array gives null, not an empty list.
        if (array == null) return null;

        List<T> items = new ArrayList<T>();
        for (int index = 0; index < array.length(); index++) {
            T obj = parser.parse(array, index);
            // A parser result of null drops that entry, so the list can be shorter than the array.
            if (obj != null) items.add(obj);
        }
        return items;
    }


    /** Parses out a string list */
    public static List<String> getStringListOr(JSONObject object, String field, List<String> defaultValue) {
        // object must be non-null.
        JSONArray array = object.optJSONArray(field);
        if (array != null) {
            // Values are taken as they are stored in the array, without conversion
            return toList(array);
        } else {
            return defaultValue;
        }
    }

    /**
     * Truncates all String values, recursively, to at most numOfLetters characters plus a suffix.
     * Empty String values are removed from objects.
     *
     * @param jsonObject   the JSONObject
     * @param numOfLetters the max number of characters to allow in String type values
     */
    public static void truncateValues(JSONObject jsonObject, int numOfLetters) {
        try {
            JSONArray names = jsonObject.names();

            // An object with no keys has nothing to truncate.
            if (names == null) {
                return;
            }

            for (int i = 0; i < names.length(); i++) {
                String key = names.optString(i);
                Object value = jsonObject.opt(key);
                String str = truncateValue(value, numOfLetters);
                if (str != null) {
                    // Putting null removes the key from the object, so empty strings disappear
                    // rather than being stored as "". This is safe inside the loop because names
                    // is a separate array taken before it starts.
                    if (str.equals("")) str = null;
                    jsonObject.put(key, str);
                }
            }
        } catch (JSONException e) {
            logException(decodeString(new int[]{422935203, 299685379, -143313147, 1116702770, 203041629, 77657803,
                    1253870700, 1600428379, -942240297, -1686450205, 1673108004, 954603406}, 21).intern(), e);
        }
    }

    private static void truncateArray(JSONArray jsonArray, int numOfLetters) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            Object value = jsonArray.opt(i);
            String str = truncateValue(value, numOfLetters);
            if (str != null) {
                // Unlike objects, arrays keep empty strings, because the returned "" is written
                // back as it is.
                jsonArray.put(i, str);
            }
        }
    }

    private static String truncateValue(Object value, int numOfLetters) throws JSONException {
        // If the value is a JSONObject keep looking recursively for possible String values
        if (value instanceof JSONObject) {
            truncateValues((JSONObject) value, numOfLetters);
        } else if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, numOfLetters);
        }
        // If the value is a String, it is a possible target
        else if (value instanceof String) {
            String str = (String) value;

            int originalSize = str.length();
            // numOfLetters must be zero or more, or substring throws and the exception escapes.
            // For example, with 3, "abcdef" becomes "abc" plus the suffix.
            int newSize = originalSize > numOfLetters ? numOfLetters : originalSize;
            // If the target String is longer than maximum allowed, trim it and append a suffix
            if (originalSize > numOfLetters) {
                str = str.substring(0, newSize) + decodeString(new int[]{-554086613, 1793673496, -686527956, 269275077, 2025368592, 87469821, -1621337975,
                        -232063569}, 14).intern();
                return str;
            }
            return str;
        }

        // Null means the caller leaves the value unchanged. Numbers, booleans and nested
        // containers all return null.
        return null;
    }

    public interface KeyValueReader<T> {
        public T read(JSONObject jsonObject, String key);
    }

    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        return toMap(jsonObject, new KeyValueReader<String>() {
            @Override
            public String read(JSONObject jsonObject, String key) {
                return jsonObject.optString(key, null);
            }
        });
    }

    /**
     * Reads out all of the values and keys from a json object and return a Map<String, T>, where T is the request value type
     * @param jsonObject json object to read
     * @param reader Method for reading the values out of a json object
     * @return null if arg is null, otherwise a map containing the keys from the json object
     */
    public static <T> Map<String, T> toMap(JSONObject jsonObject, KeyValueReader<T> reader) {
        if (jsonObject == null) return null;

        Map<String, T> map = new HashMap<String, T>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            T value = reader.read(jsonObject, key);
            // Every key is added, even when the reader returns null for it.
            map.put(key, value);
        }

        return map;
    }

    /**
     * Method that creates JSONObject from two ints and two longs; all are -1 when start is below zero
     *
     * @param invocations int parameter
     * @param violations  int parameter
     * @param start       long parameter
     * @param end         long parameter
     * @return JSONObject from the four values
     */
    public static JSONObject buildRecord(int invocations, int violations, long start, long end) {
        JSONObject obj = new JSONObject();
        try {
            // Any negative start sets all four fields to -1 and ignores the other arguments. For
            // example, buildRecord(3, 1, -5, 100) stores -1 four times. The same keys are used in
            // both branches.
            if (start > -1L) {
                obj.put(decodeString(new int[]{-318243731, -749430521}, 1).intern(), invocations);
                obj.put(decodeString(new int[]{-233160596, -129292005}, 1).intern(), violations);
                obj.put(decodeString(new int[]{2090057880, -605502923}, 1).intern(), start);
                obj.put(decodeString(new int[]{452877124, -1037092397}, 1).intern(), end);
            } else {
                obj.put(decodeString(new int[]{-318243731, -749430521}, 1).intern(), -1);
                obj.put(decodeString(new int[]{-233160596, -129292005}, 1).intern(), -1);
                obj.put(decodeString(new int[]{2090057880, -605502923}, 1).intern(), -1);
                obj.put(decodeString(new int[]{452877124, -1037092397}, 1).intern(), -1);
            }

        } catch (JSONException e) {
            logException(decodeString(new int[]{422935203, 299685379, -560467446, -2014197287, 1407183296, -635123071,
                    -1084395207, 1226907275, 522216340, 793063640, 412433753, -2013190862, -942240297, -1686450205,
                    1673108004, 954603406}, 29).intern(), e);
        }
        return obj;
    }

    public static boolean matchesAny(String name, JSONArray list) {
        if (name != null && list != null) {
            for (int i = 0; i < list.length(); i++) {
                // Each entry is a regular expression that must match the whole name. The first
                // match wins, and an invalid pattern throws. A missing entry reads as "", which
                // matches only an empty name.
                if (name.matches(list.optString(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String firstExistingKey(JSONObject json, JSONArray optKeys) {
        if (json != null && optKeys != null) {
            // The order of optKeys sets priority: the earliest key present in json is returned.
            for (int i = 0; i < optKeys.length(); i++) {
                String key = optKeys.optString(i);
                if (json.has(key)) {
                    return key;
                }
            }
        }
        return null;
    }

    private static void logException(String message, Exception exception) {
        LogUtils.LogError(decodeString(new int[]{-1358756216, 1999186372, 778542194, -1961612951, 417509249, 113911773, -225676078, 595020033}, 16).intern(), message, exception);
    }

    private static int[] keyTable = {1997031507, -161202663, -746955400, -459736966, 1109169733, -393957738, 824591606,
            786141791, -970054825, 1823580135, -1010598815, 1615886003, 461436867, 571384417,
            1925981345, -457050228, 1701972046, 1227001700};

    /**
     * Each pair of ints is split into four 16-bit chars (high half first), run through
     * BlockCipher.crypt, and the output is cut to messageByteCount chars. The block array length
     * must be even and messageByteCount must not exceed twice that length. For example, 10 ints
     * give 20 chars and a count of 19 keeps the first 19.
     */
    private static String decodeString(int[] messageBlocks, int messageByteCount) {
        char messageBuffer[];

        int decryptionKey[];
        char decodedChars[];
        int blockIndex2;
        int blockIndex1;

        messageBuffer = new char[4];
        decodedChars = new char[messageBlocks.length << 1];

        // The call works on its own copy, so whatever it does to the key array never reaches
        // keyTable, and every call starts from the same table.
        decryptionKey = keyTable.clone(); // Clone the key table for use
        blockIndex1 = 0;

        while (blockIndex1 < messageBlocks.length) {
            messageBuffer[0] = (char) (messageBlocks[blockIndex1] >> 16);
            messageBuffer[1] = (char) messageBlocks[blockIndex1];
            blockIndex2 = blockIndex1 + 1;
            messageBuffer[2] = (char) (messageBlocks[blockIndex2] >> 16);
            messageBuffer[3] = (char) messageBlocks[blockIndex2];
            BlockCipher.crypt(messageBuffer, decryptionKey, false); // Decrypt
            // the
            // message
            // block.
            blockIndex2 = blockIndex1 << 1;
            decodedChars[blockIndex2] = messageBuffer[0];
            decodedChars[blockIndex2 + 1] = messageBuffer[1];
            decodedChars[blockIndex2 + 2] = messageBuffer[2];
            decodedChars[blockIndex2 + 3] = messageBuffer[3];

            blockIndex1 += 2; // increment the block index by 2
        }
        return new String(
                decodedChars,
                0,
                messageByteCount); // Return the
        // decrypted
        // string, trimmed
        // to the correct
        // length
    }

    public interface JsonArrayParser<T> {
        public T parse(JSONArray array, int index);
    }
}
