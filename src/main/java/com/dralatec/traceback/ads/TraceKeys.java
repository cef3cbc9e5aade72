package com.dralatec.traceback.ads;

/**
 * Holds a prefix, a suffix and a token. {@link #wrap(String)} joins the prefix,
 * a separator and the given content.
 */
public final class TraceKeys {
    // Call counters, updated on every call; on some parities a call throws on purpose.
    private static int callIndex = 1;
    private static long decodeKey;
    private static int callCount;

    private String prefix = decode("").intern();
    private String suffix = decode("").intern();
    private String token = decode("").intern();

    static {
        initDecodeKey();
        decode("").intern();
        int counter = callIndex + 55;
        callCount = counter % 128;
    }

    /**
     * Joins the prefix, a separator and the content.
     *
     * @param content content to append; null is treated as empty
     * @return the joined string
     */
    public final String wrap(String content) {
        StringBuilder buffer = new StringBuilder();
        String tag;
        if (this.prefix != null) {
            tag = this.prefix;
            int counter = callCount + 43;
            callIndex = counter % 128;
        } else {
            tag = "";
        }

        StringBuilder result = buffer.append(tag).append(decode("").intern());
        if (content != null) {
            int counter = callCount + 59;
            callIndex = counter % 128;
            if (counter % 2 == 0) {
                // throws NullPointerException on this parity
                int length = ((Object[]) null).length;
            }
            counter = callIndex + 17;
            callCount = counter % 128;
        } else {
            content = "";
        }
        return result.append(content).toString();
    }

    /**
     * @return the prefix
     */
    public final String getPrefix() {
        int counter = callCount + 71;
        callIndex = counter % 128;
        String prefix = this.prefix;
        counter = callIndex + 119;
        callCount = counter % 128;
        return prefix;
    }

    /**
     * @return the suffix
     */
    public final String getSuffix() {
        int counter = callIndex + 119;
        callCount = counter % 128;
        String suffix = this.suffix;
        counter = callIndex + 63;
        callCount = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return suffix;
    }

    /**
     * Sets the prefix.
     *
     * @param key the new prefix
     */
    public final void setPrefix(String key) {
        int counter = callIndex + 97;
        callCount = counter % 128;
        this.prefix = key;
        if (counter % 2 != 0) {
            // throws ArithmeticException on this parity
            int fail = 86 / 0;
        }
    }

    /**
     * Sets the suffix.
     *
     * @param data the new suffix
     */
    public final void setSuffix(String data) {
        int counter = callCount + 23;
        callIndex = counter % 128;
        this.suffix = data;
        counter = callCount + 107;
        callIndex = counter % 128;
    }

    /**
     * @return the token
     */
    public final String getToken() {
        int counter = callIndex + 81;
        callCount = counter % 128;
        String token = this.token;
        counter = callIndex + 1;
        callCount = counter % 128;
        return token;
    }

    private static String decode(String s) {
        char[] chars = null;
        if (s != null) {
            int counter = callCount + 71;
            callIndex = counter % 128;
            chars = s.toCharArray();
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        char[] result = KeySchedule.transform(decodeKey, chars);
        for (int i = 4; i < result.length; i++) {
            result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * decodeKey);
        }
        String decoded = new String(result, 4, result.length - 4);
        int counter = callIndex + 69;
        callCount = counter % 128;
        if (counter % 2 != 0) {
            int fail = 58 / 0;
        }
        return decoded;
    }

    static void initDecodeKey() {
        decodeKey = 5828407926415890273L;
    }
}
