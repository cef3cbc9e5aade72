/*
 * Defines a final handler built on one text value. On handle it removes a decoded suffix from the
 * text and hands the rest to decodeLabel on the handler's WebViewWrapper, wrapping what comes back
 * in a Value. Equality and hashing use only the text. A private helper decodes constants the same
 * way as PairHandler's, with its own table and offset.
 */
package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class TextHandler extends BaseHandler {
    private String text;
    
    public TextHandler(String text, ScrambledPair scope) {
        super(scope);
        // What is stored is whatever StringInterner.intern returns for the given text.
        this.text = StringInterner.intern(text);
    }
    
    @Override
    public Value handle(VariableScope scope, ConnectorAdsHandler handler) {
        // The scope argument is not used. The suffix removal goes through
        // UrlJsonUtils.removeSuffix before the label is decoded.
        String json = UrlJsonUtils.removeSuffix(text, unscramble(null, null, 127, "\u0085\u0085\u0084\u0083\u0082\u0081").intern());
        return new Value(handler.getWebViewWrapper().decodeLabel(json));
    }
    
    @Override
    public String toString() {
        return text;
    }
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A null text equals only another null text, and hashCode gives 0 for it, which keeps the
        // two consistent.
        if (o == null || getClass() != o.getClass()) return false;
        
        TextHandler that = (TextHandler) o;
        
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        
        return true;
    }
    
    @Override
    public int hashCode() {
        return text != null ? text.hashCode() : 0;
    }
    
    // Decodes an obfuscated string constant through the lookup table.
    private static String unscramble(String input, int[] indices, int idx0, String encKey) {
        byte[] keyBytes;
        char[] encInput;
        try {
            keyBytes = encKey != null ? encKey.getBytes("ISO-8859-1") : null;
            encInput = input != null ? input.toCharArray() : null;
        } catch (UnsupportedEncodingException e) {
            throw rethrow(e);
        }

        final char[] lookup = charTable;
        final int idxVal = offset;
        final char[] output;
        final int bytesLen;
        // With useBytes set, encKey's ISO-8859-1 bytes are read in reverse order. Each is shifted
        // by idx0 into charTable and reduced by offset.
        bytesLen = useBytes ? keyBytes.length : useChars ? encInput.length : indices.length;

        if (useBytes) {
            output = new char[bytesLen];
            for (int i = 0; i < bytesLen; i++) {
                output[i] = (char) (lookup[keyBytes[bytesLen - 1 - i] + idx0] - idxVal);
            }
        } else if (useChars) {
            output = new char[bytesLen];
            for (int i = 0; i < bytesLen; i++) {
                output[i] = (char) (lookup[encInput[bytesLen - 1 - i] - idx0] - idxVal);
            }
        } else {
            output = new char[bytesLen];
            for (int i = 0; i < bytesLen; i++) {
                output[i] = (char) (lookup[indices[bytesLen - 1 - i] - idx0] - idxVal);
            }
        }

        return new String(output);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These statics are set in textual order during class initialization. That finishes before any
     * method can call unscramble, so their position after the methods is harmless.
     */
    private static int offset = 164;
    private static char[] charTable = new char[] {
            0xD2, 0x107, 0x110, 0x105, 0x117
    };

    private static boolean useBytes = true;
    private static boolean useChars = true;
}
