/*
 * Defines an abstract handler that holds two child handlers plus a label supplied by each
 * subclass. toString, equals and hashCode are built from the two children. A private helper
 * decodes string constants by reading key bytes in reverse through a lookup table, and a generic
 * helper rethrows checked exceptions.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public abstract class PairHandler extends BaseHandler {
    private BaseHandler first;
    private BaseHandler second;
    
    public PairHandler(BaseHandler first, BaseHandler second, ScrambledPair context) {
        super(context);
        this.first = first;
        this.second = second;
    }
    
    public abstract String getLabel();
    
    public final BaseHandler getFirst() {
        return first;
    }
    
    public final BaseHandler getSecond() {
        return second;
    }
    
    @Override
    public String toString() {
        // A decoded separator goes on both sides of getLabel(), between the children's string
        // forms.
        return new StringBuilder()
                .append(first)
                .append(unscramble(null, null, 127, "\u0081").intern())
                .append(getLabel())
                .append(unscramble(null, null, 127, "\u0081").intern())
                .append(second)
                .toString();
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The class must match exactly, so different subclasses with equal children never compare
        // equal. getLabel is not compared.
        if (o == null || getClass() != o.getClass()) return false;
        
        PairHandler that = (PairHandler) o;
        if (first != null) {
            if (!first.equals(that.first))
                return false;
        } else if (that.first != null) {

            return false;
        }
        if (second != null) {

                    return second.equals(that.second);
        }

        return that.second == null;
    }
    
    @Override
    public int hashCode() {
        int result = first != null ? first.hashCode() : 0;
        // Child hashes 2 and 5 give 31 * 2 + 5 = 67, and a null child counts as 0.
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    private static int key = 0x84;
    private static char[] table = new char[] {164};
    private static boolean useBytes = true;
    private static boolean useChars = true;

    // Decodes an obfuscated string constant through the lookup table.
    private static String unscramble(String encrypted, int[] code, int marker, String noKey) {
        byte[] keyBytes;
        char[] enc;
        try {
            keyBytes = (noKey != null) ? noKey.getBytes("ISO-8859-1") : null;
            enc = (encrypted != null) ? encrypted.toCharArray() : null;
        } catch (UnsupportedEncodingException ex) {
            throw rethrow(ex);
        }

        final char[] li = table;
        final int idxVal = key;
        final char[] e;
        final int len;

        // While useBytes is true, only the ISO-8859-1 bytes of noKey are read, and encrypted and
        // code are ignored.
        len = useBytes ? keyBytes.length : (useChars ? enc.length : code.length);

        if (useBytes) {
            e = new char[len];
            for (int i = 0; i < len; ++i) {
                // Bytes are read from last to first, so the output is reversed. Java bytes are
                // signed, so a char at or above 0x80 becomes negative before marker is added to
                // form the index.
                e[i] = (char) (li[keyBytes[len - 1 - i] + marker] - idxVal);
            }
        } else if (useChars) {
            e = new char[len];
            for (int i = 0; i < len; ++i) {
                e[i] = (char) (li[enc[len - 1 - i] - marker] - idxVal);
            }
        } else {
            e = new char[len];
            for (int i = 0; i < len; ++i) {
                e[i] = (char)(li[code[len - 1 - i] - marker] - idxVal);
            }
        }
        return new String(e);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // checked exception passes through unchanged. The throw rethrow(ex) form lets the compiler
        // see that branch end.
        throw (T) thrown;
    }
}
