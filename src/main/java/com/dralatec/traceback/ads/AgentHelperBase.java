/*
 * Base for the helper classes: typed reads from a positional argument list and lookup of named
 * handler sections on a ConnectorAdsHandler. argumentAs returns an element cast to an expected
 * class, passing null through and raising ClassCastException with a decoded message when the
 * runtime type does not fit. findMethod and findMethodFromArgs build on it to resolve a section or
 * raise NoSuchMethodException, and listArgument falls back to an empty list for an absent or
 * non-list argument. Static counters counterC and counterD are shared and rewritten modulo 128 by
 * most calls.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class AgentHelperBase {
    private static long seedLong = 6127672048558344298L;
    private static int counterC = 1;
    private static int counterD;
    /**
     * An index past the end fails in args.get; a null element is returned for any expected class.
     * Example: args ["x", 5] with index 1 and Number yields 5, while with String it throws naming
     * java.lang.Integer and java.lang.String.
     */
    public static <T> T argumentAs(List<Object> args, int index, Class<T> expected) {
        int i = counterD + 73;
        counterC = i % 128;
        int alt = i % 2;
        boolean check = alt == 0;
        Object value;
        if (check) {
            value = args.get(index);
            boolean notNull = value != null;
            try {
                int[] probe = null;
                int length = probe.length;
            } catch (Throwable throwable) {
                throw throwable;
            }
            if (notNull) {
                // fall through to type check
            } else {
                return (T) value;
            }
        } else {
            value = args.get(index);
            boolean isNull = value == null;
            if (isNull) {
                return (T) value;
            }
        }
        i = counterC + 77;
        counterD = i % 128;
        // Uses the runtime class, so subclasses and implementations pass, e.g. an ArrayList for
        // List.class.
        if (!expected.isAssignableFrom(value.getClass())) {
            String message = new StringBuilder()
                    .append(decodeLabel("").intern())
                    .append(value.getClass().getName())
                    .append(decodeLabel("").intern())
                    .append(expected.getName())
                    .toString();
            throw new ClassCastException(message);
        }
        return (T) value;
    }
    /**
     * The element at index must be a String holding the section name.
     */
    protected static SectionInfo findMethodFromArgs(ConnectorAdsHandler adsHandler, List<Object> args, int index) throws NoSuchMethodException {
        int i = counterC + 121;
        counterD = i % 128;
        SectionInfo action = findMethod(adsHandler, argumentAs(args, index, String.class));
        i = counterC + 105;
        counterD = i % 128;
        int alt2 = i % 2;
        if (alt2 == 0) {
            return action;
        }
        try {
            AgentHelperBase holder = null;
            holder.hashCode();
        } catch (Throwable throwable) {
            throw throwable;
        }
        return action;
    }
    protected static SectionInfo findMethod(ConnectorAdsHandler adsHandler, String methodName) throws NoSuchMethodException {
        int i = counterC + 95;
        counterD = i % 128;
        int alt = i % 2;
        boolean marker = alt != 0;
        // A null result from findAdHandler leads to NoSuchMethodException whose message puts
        // methodName between two decoded labels.
        SectionInfo action = adsHandler.findAdHandler(methodName);
        boolean ok = action != null;
        if (marker) {
            try {
                AgentHelperBase holder = null;
                holder.hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        if (!ok) {
            throw new NoSuchMethodException(new StringBuilder()
                    .append(decodeLabel("").intern())
                    .append(methodName)
                    .append(decodeLabel("").intern())
                    .toString());
        }
        i = counterD + 87;
        counterC = i % 128;
        i = counterC + 105;
        counterD = i % 128;
        boolean tail = i % 2 != 0;
        if (tail) {
            try {
                AgentHelperBase holder = null;
                holder.hashCode();
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        return action;
    }
    /**
     * Returns an empty ArrayList when index is out of range or the element is not a List; a null
     * element keeps use true, so argumentAs returns null. Example: args [a, b] with index 2 gives
     * an empty list, args [a, null] with index 1 gives null.
     */
    protected static List<Object> listArgument(List<Object> args, int index) {
        List<Object> collected = new ArrayList();
        if (args.size() > index) {
            boolean use = true;
            Object maybe = args.get(index);
            if (maybe != null) {
                use = List.class.isAssignableFrom(maybe.getClass());
            }
            if (!use) {
                int j = counterD + 73;
                counterC = j % 128;
            }
            if (use) {
                int j = counterD + 39;
                counterC = j % 128;
                if ((j % 2 == 0 ? 62 : 28) != 62) {
                    collected = argumentAs(args, index, List.class);
                } else {
                    collected = argumentAs(args, index, List.class);
                    try {
                        Object[] probe = null;
                        int length = probe.length;
                    } catch (Throwable throwable) {
                        throw throwable;
                    }
                }
            }
        }
        return collected;
    }
    // Decodes an obfuscated string constant.
    private static String decodeLabel(String input) {
        Object holder = input;
        int i = counterC + 23;
        counterD = i % 128;
        boolean guard;
        if (i % 2 != 0) {
            try {
                int quotient = 24 / 0;
                guard = input != null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        } else {
            guard = input != null;
        }
        if (guard) {
            int j = counterD + 25;
            counterC = j % 128;
            if ((j % 2 == 0 ? 56 : 22) != 56) {
                holder = input.toCharArray();
            } else {
                holder = input.toCharArray();
                try {
                    Object[] probe = null;
                    int length = probe.length;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        }
        char[] source = (char[]) holder;
        char[] key = KeySchedule.transform(seedLong, source);
        int index = 4;
        // Only counterD changes inside the loop, so j and chooser are the same on every pass and
        // one branch handles the whole string; the odd branch jumps 118 positions per step, the
        // even branch walks each char as decodeText does.
        while (index < key.length) {
            int j = counterC + 125;
            counterD = j % 128;
            int chooser = j % 2;
            if (chooser != 0) {
                int mixed = key[index] ^ key[index >> 2];
                int offset = index - 4;
                char outCh = (char) (mixed + (offset ^ seedLong));
                key[index] = outCh;
                index += 118;
            } else {
                int offset = index - 4;
                char outCh = (char) (key[index] ^ key[index % 4] ^ (offset * seedLong));
                key[index] = outCh;
                index += 1;
            }
        }
        // Drops the four leading key chars, so the transformed array needs at least four entries.
        String decoded = new String(key, 4, key.length - 4);
        return decoded;
    }
}
