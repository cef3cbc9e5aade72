package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Evaluates each of its handlers and returns their values as a list.
 */
public final class ListNode extends BaseHandler {

    /**
     * Handlers for the elements of the list.
     */
    private BaseHandler[] items;
    private static char[] charTable = { '\u00b7', '\u00b9' };
    private static boolean initialized = true;
    private static int unusedIndex;
    private static int seedIndex = 1;
    private static boolean reverseFlag = true;
    private static int seedShift = 92;

    /**
     * Constructs a new list node based on a list of sub handlers.
     * @param handlers the handlers for this node.
     */
    public ListNode(List<BaseHandler> handlers, ScrambledPair pair) {
        super(pair);
        // The array is sized to the list, so toArray fills it in place. Later changes to the given
        // list do not affect this node.
        items = new BaseHandler[handlers.size()];
        handlers.toArray(items);
    }

    /**
     * Evaluates the sub handlers and returns a list of their values.
     * @param scope the scope to be used for the run.
     * @return a list of the resolved values encapsulated in a value.
     */
    @Override
    public final Value handle(VariableScope scope,
                              ConnectorAdsHandler connector) {
        // Handlers run in array order and each contributes its raw value rather than its wrapper.
        // An empty node yields an empty list, never null.
        final List<Object> list = new ArrayList<Object>();
        BaseHandler[] handlers = items;
        int length = handlers.length;
        int i = 0;
        while (i < length) {
            int i1 = unusedIndex + 65;
            seedIndex = i1 % 128;
            if (i1 % 2 == 0) {
                list.add(handlers[i].resolve(scope, connector).getValue());
                i += 126;
                continue;
            }
            list.add(handlers[i].resolve(scope, connector).getValue());
            i++;
        }
        return new Value(list);
    }

    /**
     * Produces a string of the handlers between two decoded delimiters.
     * @return a string description of this node.
     */
    @Override
    public final String toString() {
        String ret = new StringBuilder().append(unscrambleChars(null, null, 127, "\u0081").intern()).append(join(items)).append(unscrambleChars(null, null, 127, "\u0082").intern()).toString();
        int i = unusedIndex + 27;
        seedIndex = i % 128;
        return ret;
    }

    /**
     * Checks whether the provided object is equal to this one.
     * @param obj the object to compare.
     * @return true if equal and false otherwise.
     */
    @Override
    public final boolean equals(final Object obj) {
        int i = unusedIndex + 33;
        seedIndex = i % 128;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i2 = seedIndex + 77;
            unusedIndex = i2 % 128;
            if (i2 % 2 != 0) {
                Class<?> thisClass = getClass();
                Class<?> otherClass = obj.getClass();
                int length = ((Object[]) null).length;
                if (thisClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            ListNode other = (ListNode) obj;
            // Equal nodes need the same length and pairwise equal handlers in the same order,
            // which matches the Arrays.hashCode used below.
            return Arrays.equals(items, other.items);
        }
        return false;
    }

    /**
     * Produces a hash code based on the contents of this object.
     * @return the hash code.
     */
    @Override
    public final int hashCode() {
        int i = unusedIndex + 51;
        seedIndex = i % 128;
        // For an empty array this is 1. Two items hashing to 2 and 3 give (31 * 1 + 2) * 31 + 3 =
        // 1026.
        int ret = Arrays.hashCode(items);
        int i2 = seedIndex + 71;
        unusedIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return ret;
        }
        ((ListNode) null).hashCode();
        return ret;
    }

    private static String unscrambleChars(String str, int[] indices, int offset, String data) {
        try {
            char[] chars = null;
            // ISO-8859-1 maps each char below 256 to exactly one byte. Java bytes are signed, so
            // values above 0x7F read as negative, for example 0xFF reads as -1.
            byte[] bytes = data != null ? data.getBytes("ISO-8859-1") : null;
            if (str != null) {
                chars = str.toCharArray();
                int k = seedIndex + 7;
                unusedIndex = k % 128;
            }
            char[] table = charTable;
            int shift = seedShift;
            // While reverseFlag stays true, only the byte-based branch further down runs, and str
            // and indices are not read.
            if (!reverseFlag) {
                if (initialized) {
                    int k = unusedIndex + 63;
                    seedIndex = k % 128;
                    int length = chars.length;
                    char[] out = new char[length];
                    for (int j = 0; j < length; j++) {
                        out[j] = (char) (table[chars[length - 1 - j] - offset] - shift);
                    }
                    return new String(out);
                }
                int length = indices.length;
                char[] out = new char[length];
                for (int j = 0; j < length; j++) {
                    out[j] = (char) (table[indices[length - 1 - j] - offset] - shift);
                }
                return new String(out);
            }
            int k = seedIndex + 19;
            unusedIndex = k % 128;
            int length = bytes.length;
            char[] out = new char[length];
            for (int j = 0; j < length; j++) {
                int m = unusedIndex + 21;
                seedIndex = m % 128;
                // Output is the input reversed: out[j] comes from bytes[length - 1 - j], with
                // offset added to form the table index and seedShift subtracted from the table
                // entry.
                out[j] = (char) (table[bytes[length - 1 - j] + offset] - shift);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Checked exceptions, such as the one getBytes declares, leave this method unwrapped
            // and undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, even
        // when it is checked.
        throw (T) thrown;
    }
}
