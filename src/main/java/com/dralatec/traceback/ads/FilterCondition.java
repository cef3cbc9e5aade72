/*
 * Decides whether a version string satisfies a condition read from a JSON object. The constructor
 * reads a type name and a separated list of values, maps the name to one of the ConditionType
 * constants and keeps the split values. matches then applies that constant to a given version,
 * either comparing it with the first value or checking list membership. The nested ConditionType
 * holds the constants and a pairwise character decoder that its static initializer prepares. The
 * outer decodeString produces the JSON keys, separator and log texts used at run time.
 */
package com.dralatec.traceback.ads;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/**
 * The version comparison condition object.
 */
public final class FilterCondition {

    // The comparison type.
    private int conditionType;
    // The comparison values.
    private List<String> values;

    /**
     * The condition type.
     */
    static final class ConditionType {
        // When it always compares successfully.
        public static final int ALWAYS = 1;
        // When the version is at least the first configured version.
        public static final int CONTAINS = 2;
        // When the version is lower than the first configured version.
        public static final int AT_LEAST = 3;
        // When the configured versions contain the version.
        public static final int NEVER = 4;
        /**
         * Lists the four constants in ascending order; values hands out copies of it.
         */
        private static final int[] ORDER = new int[]{1, 2, 3, 4};
        private static int sequenceCounter = 1;
        private static int recentCounter;
        private static char shiftChar;
        /**
         * Both tables are set by initTables and read by decodeChars, so they must be assigned
         * before any decoding.
         */
        private static char[] decodeTable;

        static {
            // Runs first because decodeChars reads shiftChar and decodeTable, which stay unset
            // until here.
            initTables();
            // The decoded type names are not kept.
            decodeChars((byte) 111, 3, "").intern();
            decodeChars((byte) 47, 5, "").intern();
            decodeChars((byte) 90, 5, "").intern();
            decodeChars((byte) 92, 5, "").intern();
            int counter = sequenceCounter + 99;
            recentCounter = counter % 128;
        }

        public static int[] values() {
            int counter = sequenceCounter + 93;
            recentCounter = counter % 128;
            // Cloning gives each caller its own array, so a caller writing to the result cannot
            // change ORDER.
            int[] all = ORDER.clone();
            int next = recentCounter + 13;
            sequenceCounter = next % 128;
            return all;
        }

        /**
         * Builds sizeParam characters from valueStr, taking them in pairs. Only a pair of two
         * equal characters, or a lone last character, is reduced by delta; every other pair is
         * looked up in decodeTable using the shiftChar modulus. valueStr must hold at least
         * sizeParam characters, or the array reads fail.
         */
        private static String decodeChars(byte delta, int sizeParam, String valueStr) {
            char[] chars = null;
            if (valueStr != null) {
                int counter = recentCounter + 113;
                sequenceCounter = counter % 128;
                chars = valueStr.toCharArray();
                if (counter % 2 == 0) {
                    // Deliberately throws a NullPointerException.
                    int length = ((Object[]) null).length;
                }
            }
            char[] table = decodeTable;
            char modulus = shiftChar;
            char[] out = new char[sizeParam];
            // An odd last character is only shifted.
            if (sizeParam % 2 != 0) {
                // Decrementing first turns sizeParam into the index of the last slot and leaves an
                // even count for the pair loop; with sizeParam 5, slot 4 is shifted here and slots
                // 0 to 3 form two pairs.
                sizeParam--;
                out[sizeParam] = (char) (chars[sizeParam] - delta);
            }
            if (sizeParam > 1) {
                int counter = sequenceCounter + 39;
                recentCounter = counter % 128;
                // The characters are decoded in pairs through the table.
                for (int i = 0; i < sizeParam; i += 2) {
                    char first = chars[i];
                    int j = i + 1;
                    char second = chars[j];
                    // Equal characters in a pair skip the table, and each is reduced by delta.
                    if (first == second) {
                        out[i] = (char) (first - delta);
                        out[j] = (char) (second - delta);
                    } else {
                        // IntMath splits each character into a row and a column relative to the
                        // modulus, and the branch taken depends on which of these the pair shares.
                        int firstRow = IntMath.divide(first, modulus);
                        int firstColumn = IntMath.remainder(first, modulus);
                        int secondRow = IntMath.divide(second, modulus);
                        int secondColumn = IntMath.remainder(second, modulus);
                        // A shared column moves both rows through wrapPrevious before the table
                        // index is rebuilt from row and column.
                        if (firstColumn == secondColumn) {
                            int firstWrapped = IntMath.wrapPrevious(firstRow, modulus);
                            int secondWrapped = IntMath.wrapPrevious(secondRow, modulus);
                            int firstIndex = IntMath.multiplyAdd(firstWrapped, firstColumn, modulus);
                            int secondIndex = IntMath.multiplyAdd(secondWrapped, secondColumn, modulus);
                            out[i] = table[firstIndex];
                            out[j] = table[secondIndex];
                        } else if (firstRow == secondRow) {
                            int next = sequenceCounter + 89;
                            recentCounter = next % 128;
                            int firstWrapped = IntMath.wrapPrevious(firstColumn, modulus);
                            int secondWrapped = IntMath.wrapPrevious(secondColumn, modulus);
                            int firstIndex = IntMath.multiplyAdd(firstRow, firstWrapped, modulus);
                            int secondIndex = IntMath.multiplyAdd(secondRow, secondWrapped, modulus);
                            out[i] = table[firstIndex];
                            out[j] = table[secondIndex];
                        } else {
                            // Otherwise the pair swaps columns: the first output uses the first
                            // row with the second column, and the second output uses the second
                            // row with the first column.
                            int firstIndex = IntMath.multiplyAdd(firstRow, secondColumn, modulus);
                            int secondIndex = IntMath.multiplyAdd(secondRow, firstColumn, modulus);
                            out[i] = table[firstIndex];
                            out[j] = table[secondIndex];
                        }
                    }
                }
            }
            return new String(out);
        }

        static void initTables() {
            // Sets the modulus that decodeChars uses to split each character into a row and a
            // column.
            shiftChar = 4;
            decodeTable = new char[]{};
        }
    }

    /**
     * The constructor of comparison condition object.
     *
     * @param values The condition configuration
     */
    public FilterCondition(final JSONObject values) {
        // optString gives an empty string rather than null for a missing key, so the hashCode call
        // below never sees null.
        String type = values.optString(decodeString(null, 127, null, "").intern());
        int index = -1;
        // The type name is matched by its hash code first.
        int hashCode = type.hashCode();
        // The hash code only picks a candidate; equals still confirms the name, and a name that
        // fails both checks leaves index at -1.
        if (hashCode != 92611485) {
            if (hashCode != 93621297) {
                if (hashCode == 96946943 && type.equals(decodeString(null, 127, null, "").intern())) {
                    index = 0;
                }
            } else if (type.equals(decodeString(null, 127, null, "").intern())) {
                index = 2;
            }
        } else if (type.equals(decodeString(null, 127, null, "").intern())) {
            index = 1;
        }
        // Maps index 0 to NEVER, 1 to CONTAINS, 2 to AT_LEAST and anything else to ALWAYS. For
        // example, a name with hash code 93621297 that passes equals gives index 2, which fails
        // only the index != 2 test and so yields AT_LEAST.
        this.conditionType = index != 0 ? index != 1 ? index != 2
                ? ConditionType.ALWAYS : ConditionType.AT_LEAST : ConditionType.CONTAINS : ConditionType.NEVER;
        type = values.optString(decodeString(null, 127, null, "").intern());
        // An empty or missing entry gives an empty list, so CONTAINS and AT_LEAST return false and
        // NEVER matches nothing. A non-empty entry is split into a fixed-size list backed by the
        // split array.
        this.values = !TextUtils.isEmpty(type) ? Arrays.asList(
                type.split(decodeString(null, 127, null, "").intern())) : new ArrayList<String>();
    }

    /**
     * Whether the current system version and the configured version conform to the comparison relationship.
     *
     * @param versionName The name of the current system version
     * @return true if conform to the comparison relationship
     */
    public final boolean matches(final String versionName) {
        int counter = recentCounter + 89;
        sequenceCounter = counter % 128;
        try {
            // Only the first value matters to the two comparison cases, while NEVER checks exact
            // string equality against every value.
            switch (conditionType) {
                case ConditionType.ALWAYS:
                    return true;
                case ConditionType.NEVER:
                    return values.contains(versionName);
                // Returns true only when compareVersions puts versionName below the first value,
                // that is, when it gives a negative result.
                case ConditionType.AT_LEAST:
                    if (values.size() <= 0) {
                        return false;
                    }
                    if (UrlJsonUtils.compareVersions(versionName, values.get(0)) >= 0) {
                        return false;
                    }
                    int next = recentCounter + 95;
                    sequenceCounter = next % 128;
                    return true;
                // Returns true when compareVersions gives zero or more, so an equal version
                // passes.
                case ConditionType.CONTAINS:
                    if (values.size() <= 0) {
                        return false;
                    }
                    int step = sequenceCounter + 61;
                    recentCounter = step % 128;
                    return UrlJsonUtils.compareVersions(versionName, values.get(0)) >= 0;
                default:
                    return false;
            }
        } catch (Exception e) {
            LogHelper.logError(decodeString(null, 127, null, "").intern(),
                    decodeString(null, 127, null, "").intern(), e, false);
            return false;
        }
    }

    /**
     * These counters are shared static state updated by matches and decodeString. Each update is
     * reduced modulo 128, so the values stay between 0 and 127.
     */
    private static int sequenceCounter = 1;
    private static int recentCounter;
    private static int decodeKey = 242;
    private static char[] decodeTable = {};
    private static boolean charArrayMode = true;
    private static boolean byteArrayMode = true;

    /**
     * Builds a string from the bytes of a key string, from a character string or from an int
     * array, chosen by byteArrayMode and then charArrayMode. In each mode the input is read from
     * last to first, offset by N into decodeTable, and decodeKey is subtracted from the table
     * entry. Any failure, checked or not, is rethrown unchanged.
     */
    private static String decodeString(
            String valueStr, int N, int[] value, String keyStr) {
        try {
            int counter = sequenceCounter + 67;
            recentCounter = counter % 128;
            byte[] bytes = keyStr != null ? keyStr.getBytes("") : null;
            int index = 0;
            char[] chars = null;
            if (valueStr != null) {
                int next = recentCounter + 39;
                sequenceCounter = next % 128;
                chars = valueStr.toCharArray();
                int after = recentCounter + 111;
                sequenceCounter = after % 128;
            }
            char[] tableTmp = decodeTable;
            int key = decodeKey;
            if (byteArrayMode) {
                int length = bytes.length;
                char[] out = new char[length];
                for (; index < length; index++) {
                    // For key bytes N is added to each byte; the character and int modes below
                    // subtract N instead.
                    out[index] = (char) (tableTmp[bytes[length - 1 - index] + N] - key);
                }
                return new String(out);
            }
            if (charArrayMode) {
                int next = recentCounter + 93;
                sequenceCounter = next % 128;
                int length = chars.length;
                char[] out = new char[length];
                if (next % 2 == 0) {
                    index = 1;
                }
                while (index < length) {
                    out[index] = (char) (tableTmp[chars[length - 1 - index] - N] - key);
                    index++;
                    int step = sequenceCounter + 1;
                    recentCounter = step % 128;
                }
                return new String(out);
            }
            int length = value.length;
            char[] out = new char[length];
            for (; index < length; index++) {
                out[index] = (char) (tableTmp[value[length - 1 - index] - N] - key);
            }
            return new String(out);
        } catch (Throwable t) {
            // rethrow never returns; the throw keyword here only tells the compiler that the
            // method ends.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
