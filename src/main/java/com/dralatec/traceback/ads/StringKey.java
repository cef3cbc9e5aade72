/*
 * StringKey holds four string parts and join concatenates them, preceded and separated by four
 * pieces produced by decodeSegment. The private constructor means instances come only from the
 * nested subclasses. Each subclass stores the caller's two halves as the first and third parts and
 * fills the second and fourth parts from its own static decoder. ShiftKey, ReverseKey and
 * PrefixKey read a source backwards through a lookup table; XorKey uses a running XOR. Checked
 * charset exceptions from the decoders are rethrown unchecked through sneakyThrow.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public class StringKey {

    /**
     * Divider passed to IntMath to split each encoded character of a pair into a w and an x
     * component.
     */
    private static char separator = 4;
    /**
     * Lookup table that decodeSegment indexes with the components recombined by
     * IntMath.multiplyAdd.
     */
    private static char[] alphabet = {};

    /**
     * Parts in the order join emits them; first and third come from the subclass caller, second
     * and fourth from a subclass decoder.
     */
    private String first;
    private String second;
    private String third;
    private String fourth;

    /**
     * Private, yet the nested subclasses can still call it, because Java lets nested classes reach
     * private members of their enclosing class.
     */
    private StringKey(String first, String second, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
	
	public final String getFirst() {
		return first;
	}

    public final String getThird() {
        return third;
    }

    public final String join() {
        // String concatenation turns a null part into the text "null" rather than throwing.
        return decodeSegment(9, (byte) 51, "").intern() +
                first +
                decodeSegment(1, (byte) 41, "").intern() +
                second +
                decodeSegment(5, (byte) 86, "").intern() +
                third +
                decodeSegment(1, (byte) 93, "").intern() +
                fourth;
    }

    // Decodes the segment two characters at a time through the lookup table;
    // equal pairs and an odd trailing character are only shifted back.
    private static String decodeSegment(int length, byte segmentTail, String encodedSegment) {
        // A null segment leaves ecs null, so any positive length then fails on the first read;
        // callers must pass at least length characters.
        char[] ecs = encodedSegment != null ? encodedSegment.toCharArray() : (char[]) null;
        char[] table = alphabet;
        char divider = separator;
        // The output has exactly length characters; encoded characters past that index are never
        // read.
        char[] cs = new char[length];
        int i = 0;

        // An odd length decodes its last character alone and shrinks length, so the pair loop sees
        // an even count; length 9 handles index 8 here, then pairs 0-1 through 6-7.
        if ((length % 2) != 0) {
            --length;
            cs[length] = (char)(ecs[length] - segmentTail);
        }

        // After the odd step length is even, so this skips only empty segments.
        if (length > 1) {
            while (i < length) {

                char ec_i = ecs[i];
                char ec_ii = ecs[i + 1];
                if (ec_i != ec_ii) {
                    int w1 = IntMath.divide(ec_i, divider);
                    int x1 = IntMath.remainder(ec_i, divider);
                    int w2 = IntMath.divide(ec_ii, divider);
                    int x2 = IntMath.remainder(ec_ii, divider);
                    // Three cases by the split components: both differ, so the two x parts are
                    // swapped between positions; same w, so each x is moved by wrapPrevious; same
                    // x, so each w is moved by wrapPrevious.
                    if (x1 != x2) {
                        if (w1 != w2) {
                            cs[i + 1] = table[IntMath.multiplyAdd(w2, x1, divider)];
                            cs[i] = table[IntMath.multiplyAdd(w1, x2, divider)];
                        } else {
                            x1 = IntMath.wrapPrevious(x1, divider);
                            x2 = IntMath.wrapPrevious(x2, divider);
                            w1 = IntMath.multiplyAdd(w1, x1, divider);
                            w2 = IntMath.multiplyAdd(w2, x2, divider);
                            cs[i] = table[w1];
                            cs[i + 1] = table[w2];
                        }
                    } else {
                        w1 = IntMath.wrapPrevious(w1, divider);
                        w2 = IntMath.wrapPrevious(w2, divider);
                        w1 = IntMath.multiplyAdd(w1, x1, divider);
                        w2 = IntMath.multiplyAdd(w2, x2, divider);
                        cs[i] = table[w1];
                        cs[i + 1] = table[w2];
                    }
                } else {
                    // The (char) cast wraps a negative difference into the upper char range
                    // instead of failing.
                    cs[i] = (char)(ecs[i] - segmentTail);
                    cs[i + 1] = (char)(ecs[i + 1] - segmentTail);
                }
                i += 2;
            }
        }
        return new String(cs);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end the branch.
        throw (T) thrown;
    }

	public static final class ShiftKey extends StringKey {
    	private static char[] table = {};
    	private static int shift = 0x99;
        /**
         * The flags pick the source: bytes first, then chars, else the int array; as initialized,
         * useBytes is true, so the byte branch runs and the other sources are not read.
         */
        private static boolean useBytes = true;
        private static boolean useChars = true;

        // Reads the source backwards, maps each value through the table and subtracts the shift.
        private static String decodeString(String encodedChars, int[] encodedInts, int stringType, String encodedBytes) {
            try {
                // getBytes with a charset name throws UnsupportedEncodingException for an
                // unsupported name, which the catch below rethrows unchecked.
                byte[] ebs = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : null);
                char[] ecs = (char[]) (encodedChars != null ? encodedChars.toCharArray() : null);
                char[] table = ShiftKey.table;
                int shift = ShiftKey.shift;
                int length, i;

                if (useBytes) {
                    length = ebs.length;
                    char[] cs = new char[length];
                    for (i = 0; i < length; i++) {
                        // Bytes are signed, so stringType is added to reach the table; with 0x7F,
                        // byte -3 indexes 124. Reading from length-1-i makes the last source byte
                        // the first output character.
                        cs[i] = (char)(table[ebs[length - 1 - i] + stringType] - shift);
                    }
                    return new String(cs);
                }

                if (useChars) {
                    length = ecs.length;
                    char[] cs = new char[length];
                    for (i = 0; i < length; i++) {
                        // Chars are unsigned, so here stringType is subtracted instead of added.
                        cs[i] = (char)(table[ecs[length - 1 - i] - stringType] - shift);
                    }
                    return new String(cs);
                }

                length = encodedInts.length;
                char[] cs = new char[length];
                for (i = 0; i < length; i++) {
                    cs[i] = (char)(table[encodedInts[length - 1 - i] - stringType] - shift);
                }
                return new String(cs);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * The second and fourth parts are interned, so equal decoded values share one String
         * instance.
         */
        public ShiftKey(String firstHalf, String secondHalf) {
            super(firstHalf,
                    decodeString(null, null, 0x007F, "").intern(),
                    secondHalf,
                    decodeString(null, null, 0x007F, "").intern());
        }
    }

	public static final class ReverseKey extends StringKey {
    	private static char[] table = {};
    	/**
    	 * Same algorithm as ShiftKey but with its own table and shift; the statics are per class,
    	 * so changing one subclass does not affect another.
    	 */
    	private static int shift = 0x9F;
        private static boolean useBytes = true;
        private static boolean useChars = true;

        // Reads the source backwards, maps each value through the table and subtracts the shift.
        private static String decodeString(String encodedChars, int[] encodedInts, int stringType, String encodedBytes) {
            try {
                // A null encodedBytes leaves ebs null, and the byte branch then throws
                // NullPointerException.
                byte[] ebs = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : null);
                char[] ecs = (char[]) (encodedChars != null ? encodedChars.toCharArray() : null);
                char[] table = ReverseKey.table;
                int shift = ReverseKey.shift;
                int length, i;

                if (useBytes) {
                    length = ebs.length;
                    char[] cs = new char[length];
                    for (i = 0; i < length; i++) {
                        cs[i] = (char)(table[ebs[length - 1 - i] + stringType] - shift);
                    }
                    return new String(cs);
                }

                if (useChars) {
                    length = ecs.length;
                    char[] cs = new char[length];
                    for (i = 0; i < length; i++) {
                        cs[i] = (char)(table[ecs[length - 1 - i] - stringType] - shift);
                    }
                    return new String(cs);
                }

                length = encodedInts.length;
                char[] cs = new char[length];
                for (i = 0; i < length; i++) {
                    cs[i] = (char)(table[encodedInts[length - 1 - i] - stringType] - shift);
                }
                return new String(cs);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }

        public ReverseKey(String firstHalf, String secondHalf) {
            super(firstHalf,
                    decodeString(null, null, 0x007F, "").intern(),
                    secondHalf,
                    decodeString(null, null, 0x007F, "").intern());
        }
    }

    public static final class XorKey extends StringKey {
    	/**
    	 * The XOR is done in long, but the result is cast to char, so only the mask's low 16 bits
    	 * affect the output.
    	 */
    	private static long mask = -6590345541204773475L;

        // The first character seeds the XOR applied to the remaining characters.
        private static char[] decodeXor(String encodedString) {
            char[] ecs = (char[])(encodedString != null ? encodedString.toCharArray() : null);
            // The input needs at least one character; the first is the seed and is not emitted, so
            // the output is one shorter than the input.
            char unobfuscated = ecs[0];
            char[] cs = new char[ecs.length-1];
            for (int i=1; i < ecs.length; i++){
                // The key grows with the position: seed 3 at i = 2 gives 6, XORed with the
                // character and the mask.
                cs[i-1] = (char)((long)(unobfuscated * i) ^ (long)ecs[i] ^ mask);
            }
            return cs;
        }

        public XorKey(String firstHalf, String secondHalf) {
            super(firstHalf,
                    new String(decodeXor("")).intern(),
                    secondHalf,
                    new String(decodeXor("")).intern());
        }
    }

    public static final class PrefixKey extends StringKey {
        private static char[] table = {};
        /**
         * Subtracted from each looked-up table value after the source is read backwards.
         */
        private static int shift = 0x0020;
        private static boolean useBytes = true;
        private static boolean useChars = true;

        // Reads the source backwards, maps each value through the table and subtracts the shift.
        private static String decodeString(String encodedChars, int[] encodedInts, int stringType, String encodedBytes) {
            try {
                byte[] ebs = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : null);
                char[] ecs = (char[]) (encodedChars != null ? encodedChars.toCharArray() : null);

                char[] table = PrefixKey.table;
                int shift = PrefixKey.shift;
                int length, i;

                if (useBytes) {
                    length = ebs.length;
                    char[] cs = new char[length];
                    for (i = 0; i < length; i++) {
                        cs[i] = (char)(table[ebs[length - 1 - i] + stringType] - shift);
                    }
                    return new String(cs);
                }

                if (useChars) {
                    length = ecs.length;
                    char[] cs = new char[length];
                    for (i = 0; i < length; i++) {
                        cs[i] = (char)(table[ecs[length - 1 - i] - stringType] - shift);
                    }
                    return new String(cs);
                }

                length = encodedInts.length;
                char[] cs = new char[length];
                for (i = 0; i < length; i++) {
                    cs[i] = (char)(table[encodedInts[length - 1 - i] - stringType] - shift);
                }
                return new String(cs);
            } catch (UnsupportedEncodingException e) {
                throw sneakyThrow(e);
            }
        }

        /**
         * Both decoded parts come from the same call arguments, so second and fourth hold equal
         * text and interning makes them one shared instance.
         */
        public PrefixKey(String firstHalf, String secondHalf) {
            super(firstHalf,
                    decodeString(null, null, 0x007F, "").intern(),
                    secondHalf,
                    decodeString(null, null, 0x007F, "").intern());
        }
    }

}
