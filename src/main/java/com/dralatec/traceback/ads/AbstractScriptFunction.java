package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base class holding count, offset, active and limit values, which can be read by
 * property name through {@link #callMethod}.
 */
public abstract class AbstractScriptFunction extends AgentHelperBase implements Invocable {

    protected int count;

    protected int offset;

    protected boolean active;

    protected int limit;

    protected void reset() {
        count = 0;
        offset = 0;
        active = false;
        limit = 0;
    }

    /**
     * Count getter.
     *
     * @return The count.
     */
    public final int getCount() {
        return count;
    }

    /**
     * Offset getter.
     *
     * @return The offset.
     */
    public final int getOffset() {
        return offset;
    }

    /**
     * Active getter.
     *
     * @return The active flag.
     */
    public final boolean isActive() {
        return active;
    }

    /**
     * Limit getter.
     *
     * @return The limit.
     */
    public final int getLimit() {
        return limit;
    }

    /**
     * Reassign field values.
     *
     * @param count  Overwrite field by name {@link #count}.
     * @param offset Overwrite field by name {@link #offset}.
     * @param active Overwrite field by name {@link #active}.
     * @param limit  Overwrite field by name {@link #limit}.
     */
    protected final void initialize(int count, int offset, boolean active, int limit) {
        this.count = count;
        this.offset = offset;
        this.active = active;
        this.limit = limit;
    }

    /*
     * Property getter callback.
     */

    @Override
    public Object callMethod(String property, List<Object> args, MessageSink sink, VariableScope scope) {
        // Property names are matched by hash first, then against their decoded name.
        int match = -1;
        switch (property.hashCode()) {
            case -1364618692:
                if (property.equals(decode(null, null, 127, "").intern())) {
                    match = 3;
                }
                break;
            case 40343229:
                if (property.equals(decode(null, null, 127, "").intern())) {
                    match = 2;
                }
                break;
            case 624599687:
                if (property.equals(decode(null, null, 127, "").intern())) {
                    match = 0;
                }
                break;
            case 1655843769:
                if (property.equals(decode(null, null, 127, "").intern())) {
                    match = 1;
                }
                break;
            default:
                break;
        }
        switch (match) {
            case 0:
                return count;
            case 1:
                return offset;
            case 2:
                return active;
            case 3:
                return limit;
            default:

                return null;
        }
    }

    private static String decode(String encodedChars, int[] encodedCodes, int offset, String encodedBytes) {
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars = encodedChars != null ? encodedChars.toCharArray() : null;
            char[] lookup = table;
            int shift = salt;
            if (indexReversed) {
                int length = bytes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (lookup[bytes[length - 1 - i] + offset] - shift);
                }
                return new String(decoded);
            }
            if (!useRawIndex) {
                int length = encodedCodes.length;
                char[] decoded = new char[length];
                for (int i = 0; i < length; i++) {
                    decoded[i] = (char) (lookup[encodedCodes[length - 1 - i] - offset] - shift);
                }
                return new String(decoded);
            }
            int length = chars.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (lookup[chars[length - 1 - i] - offset] - shift);
            }
            return new String(decoded);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static abstract class Handle extends AgentHelperBase {


    }

    /**
     * Array to hold the string decryption lookup table.
     */
    private static char[] table = {};
    /**
     * Value subtracted from each looked-up character.
     */
    private static int salt = 132;
    private static int counter = 1;
    private static int index = 0;
    /**
     * When false (and {@link #indexReversed} is false), decoding reads from the int array.
     */
    private static boolean useRawIndex = true;
    /**
     * Whether decoding reads from the byte form of the input.
     */
    private static boolean indexReversed = true;
}
