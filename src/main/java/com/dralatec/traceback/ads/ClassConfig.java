/*
 * Holds a class-selection setting made of a target class, an integer kind, a strict flag, lists of
 * included and excluded classes and a depth, and exposes it to scripts through dispatch by method
 * name. callMethod maps a name to an index by switching on its hash code and then comparing it
 * with a string decoded from a static key table, so two names with the same hash cannot be
 * confused. Index 0 rebuilds the whole state from ten positional arguments, and the other indexes
 * return single fields. The nested Builder uses the same scheme for chainable setters that change
 * one ClassConfig it owns. Static counters in both classes are rewritten by most methods and are
 * shared by all instances.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;

public class ClassConfig extends AbstractScriptFunction {

    /**
     * Multiplied by the character index and XORed into each character that decrypt produces.
     */
    private static long keySeed = 2985652645912488897L;
    /**
     * Source table for decrypt, read from position offset for length characters.
     */
    private static char[] keyChars = {};
    /**
     * Static and shared across instances; it and counterB are updated modulo 128 and their parity
     * picks branches in other methods.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Target class; reset sets it to null until an init call or the Builder assigns it.
     */
    private Class type;
    /**
     * Reset sets this to 0 or 1 depending on counter parity; init and the Builder overwrite it.
     */
    private int kind;
    private boolean strict;
    private int depth;
    /**
     * Created once and cleared in place by reset; after an init call it is the caller's list, so a
     * later reset empties that caller's list too.
     */
    private List<Class> includes = new ArrayList<>();
    /**
     * Null after reset until set, so readers must handle null.
     */
    private List<Class> excludes;

    /**
     * Runs reset so that every field starts from the defaults reset defines.
     */
    public ClassConfig() {
        reset();
    }

    /**
     * Calls super.reset before restoring this class's fields. Example: with counterB at 1, i is
     * 116, counterA becomes 116 and the even branch sets kind to 0; then j is 153, counterB
     * becomes 25 and the odd value returns early.
     */
    @Override
    protected final void reset() {
        int i = counterB + 115;
        counterA = i % 128;
        if (i % 2 != 0) {
            super.reset();
            this.type = null;
            this.kind = 1;
        } else {
            super.reset();
            this.type = null;
            this.kind = 0;
        }
        this.strict = true;
        // Clears the existing list object instead of creating a new one, so anyone holding a
        // reference sees it empty.
        includes.clear();
        excludes = null;
        // A depth of -1 is the value after a reset.
        this.depth = -1;
        int j = counterA + 37;
        counterB = j % 128;
        if (j % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Returns the stored class, which may be null; the counter updates only shift the shared
     * static counters.
     */
    public final Class getType() {
        int i = counterA + 121;
        counterB = i % 128;
        Class c;
        if (i % 2 == 0) {
            c = type;
            int unused = 18 / 0;
        } else {
            c = type;
        }
        int j = counterA + 87;
        counterB = j % 128;
        return c;
    }

    public final int getKind() {
        int i = counterA + 83;
        counterB = i % 128;
        int value = this.kind;
        int j = counterA + 77;
        counterB = j % 128;
        return value;
    }

    public final boolean isStrict() {
        int i = counterA + 105;
        counterB = i % 128;
        boolean value;
        if (i % 2 == 0) {
            value = strict;
            int unused = 51 / 0;
        } else {
            value = strict;
        }
        int j = counterA + 107;
        counterB = j % 128;
        if (j % 2 != 0) {
            return value;
        }
        int length = ((Object[]) null).length;
        return value;
    }

    /**
     * Returns the live list, not a copy, so changes by the caller alter this configuration.
     */
    public final List<Class> getIncludes() {
        int i = counterA + 87;
        counterB = i % 128;
        List<Class> list;
        if (i % 2 != 0) {
            list = includes;
        } else {
            list = includes;
            int unused = 61 / 0;
        }
        int j = counterB + 25;
        counterA = j % 128;
        if (j % 2 != 0) {
            ((ClassConfig) null).baseHashCode();
            return list;
        }
        return list;
    }

    /**
     * May return null when no exclude list has been set since the last reset.
     */
    public final List<Class> getExcludes() {
        int i = counterB + 51;
        counterA = i % 128;
        List<Class> list;
        if (i % 2 != 0) {
            list = this.excludes;
            int unused = 77 / 0;
        } else {
            list = this.excludes;
        }
        int j = counterB + 75;
        counterA = j % 128;
        if (j % 2 == 0) {
            return list;
        }
        ((ClassConfig) null).baseHashCode();
        return list;
    }

    /**
     * Returns -1 when no depth has been set since the last reset.
     */
    public final int getDepth() {
        int i = counterB + 57;
        counterA = i % 128;
        int value;
        if (i % 2 != 0) {
            value = this.depth;
            ((ClassConfig) null).baseHashCode();
        } else {
            value = this.depth;
        }
        return value;
    }

    // Dispatches a script call by its method name; unknown names go to the superclass.
    @Override
    public final Object callMethod(final String methodName, final List<Object> arguments, final MessageSink messageSink, final VariableScope scope) {
        int i = counterB + 19;
        counterA = i % 128;
        // A null methodName throws NullPointerException here, before any dispatch.
        int hashCode = methodName.hashCode();
        if (i % 2 != 0) {
            ((ClassConfig) null).baseHashCode();
        }
        int index;
        // The hash selects one candidate name, and equals confirms it; intern does not change the
        // result of equals.
        switch (hashCode) {
            case -1459300997:
                if (decrypt('\0', 30, 42).intern().equals(methodName)) {
                    int j = counterB + 63;
                    counterA = j % 128;
                    // The index depends on the parity of counterB+63: with counterB at 25, j is
                    // 88, which is even, so index 3 (strict) is chosen; odd values choose 5
                    // (excludes).
                    index = j % 2 == 0 ? 3 : 5;
                } else {
                    index = -1;
                }
                break;
            case -1241061379:
                index = decrypt('\u25b9', 14, 28).intern().equals(methodName) ? 2 : -1;
                break;
            case -1088102080:
                index = decrypt('\0', 22, 72).intern().equals(methodName) ? 4 : -1;
                break;
            case 206689723:
                index = decrypt('\0', 9, 0).intern().equals(methodName) ? 0 : -1;
                break;
            case 853613177:
                index = decrypt('\u961b', 18, 94).intern().equals(methodName) ? 5 : -1;
                break;
            case 1891399424:
                if (decrypt('\0', 21, 112).intern().equals(methodName)) {
                    int j = counterA + 27;
                    counterB = j % 128;
                    // With counterA at 116, j is 143, which is odd, so index 6 returns depth; an
                    // even j gives 18, which matches no case and goes to the superclass.
                    index = j % 2 == 0 ? 18 : 6;
                } else {
                    index = -1;
                }
                break;
            case 1937715060:
                index = decrypt('\0', 19, 9).intern().equals(methodName) ? 1 : -1;
                break;
            default:
                // Names with no matching hash fall through to super.callMethod below.
                index = -1;
                break;
        }
        switch (index) {
            case 0: {
                // The ten arguments are positional; unboxing into int or boolean throws
                // NullPointerException if argumentAs yields null for those slots.
                final Class param1 = this.argumentAs(arguments, 0, Class.class);
                final int param2 = this.argumentAs(arguments, 1, Integer.class);
                final boolean param3 = this.argumentAs(arguments, 2, Boolean.class);
                final List param4 = this.argumentAs(arguments, 3, List.class);
                final List param5 = this.argumentAs(arguments, 4, List.class);
                final int param6 = this.argumentAs(arguments, 5, Integer.class);
                final int param7 = this.argumentAs(arguments, 6, Integer.class);
                final int param8 = this.argumentAs(arguments, 7, Integer.class);
                final boolean param9 = this.argumentAs(arguments, 8, Boolean.class);
                final int param10 = this.argumentAs(arguments, 9, Integer.class);
                // Resetting first restores the superclass state through super.reset before the new
                // values and super.initialize are applied.
                this.reset();
                this.type = param1;
                this.kind = param2;
                this.strict = param3;
                // Both lists are stored by reference, so later changes to the script's lists show
                // through.
                this.includes = param4;
                this.excludes = param5;
                this.depth = param6;
                // Arguments 6 to 9 are passed to the superclass, which keeps its own fields.
                super.initialize(param7, param8, param9, param10);
                return null;
            }
            case 1:
                return this.type;
            case 2: {
                // Boxed so that the int can be returned as Object.
                Integer value = this.kind;
                int j = counterA + 23;
                counterB = j % 128;
                if (j % 2 == 0) {
                    int unused = 30 / 0;
                    return value;
                }
                return value;
            }
            case 3:
                return this.strict;
            case 4:
                return this.includes;
            case 5: {
                List<Class> list = this.excludes;
                int j = counterA + 11;
                counterB = j % 128;
                return list;
            }
            case 6:
                return this.depth;
            default:
                // Any name not handled here, including a hash match whose string differs, is
                // passed to the superclass.
                return super.callMethod(methodName, arguments, messageSink, scope);
        }
    }

    /**
     * Builds a ClassConfig through chained script calls: each setter changes the one config this
     * Builder owns and returns the Builder, one name resets it, and one returns the config.
     */
    public static class Builder extends AbstractScriptFunction.Handle implements Invocable {
        /**
         * One config per Builder; the object handed out by index 10 is this same instance, so
         * later Builder calls keep changing it.
         */
        private ClassConfig config = new ClassConfig();
        private static int counterC2 = 1;
        /**
         * Multiplied by the character index inside this class's decrypt.
         */
        private static long keyMask = -6061378687735607359L;
        private static char[] keyTable = {};
        private static int counterD2 = 0;

        @Override
        public final Object callMethod(final String methodName, final List<Object> arguments, final MessageSink messageSink, final VariableScope scope) {
            // Every branch of the inner switch returns, so the loop body runs once per call.
            while (true) {
                int methodIndex;
                switch (methodName.hashCode()) {
                    case -2020212392:
                        methodIndex = decrypt('\0', 21, 153).intern().equals(methodName) ? 8 : -1;
                        break;
                    case -600792781:
                        if (decrypt('\u7775', 11, 58).intern().equals(methodName)) {
                            // Index 3 sets kind.
                            counterC2 = (counterD2 + 5) % 128;
                            methodIndex = 3;
                        } else {
                            methodIndex = -1;
                        }
                        break;
                    case 94094958:
                        methodIndex = decrypt('\0', 5, 179).intern().equals(methodName) ? 10 : -1;
                        break;
                    case 108404047:
                        methodIndex = decrypt('\ud438', 5, 174).intern().equals(methodName) ? 9 : -1;
                        break;
                    case 132643084:
                        methodIndex = decrypt('\u8d07', 21, 37).intern().equals(methodName) ? 2 : -1;
                        break;
                    case 200590504:
                        if (decrypt('\u555a', 24, 69).intern().equals(methodName)) {
                            int j = counterD2 + 117;
                            counterC2 = j % 128;
                            // With counterD2 at 0, j is 117, which is odd, so index 4 sets strict;
                            // counterD2 then becomes (117 + 11) % 128 = 0. An even j chooses index
                            // 5.
                            methodIndex = j % 2 == 0 ? 5 : 4;
                            counterD2 = (counterC2 + 11) % 128;
                        } else {
                            methodIndex = -1;
                        }
                        break;
                    case 387034026:
                        methodIndex = decrypt('\ucdb7', 18, 135).intern().equals(methodName) ? 7 : -1;
                        break;
                    case 391966482:
                        methodIndex = decrypt('\0', 21, 93).intern().equals(methodName) ? 5 : -1;
                        break;
                    case 393987200:
                        methodIndex = decrypt('\0', 19, 0).intern().equals(methodName) ? 0 : -1;
                        break;
                    case 1423210564:
                        methodIndex = decrypt('\0', 21, 114).intern().equals(methodName) ? 6 : -1;
                        break;
                    case 1773646829:
                        methodIndex = decrypt('\uaa42', 18, 19).intern().equals(methodName) ? 1 : -1;
                        break;
                    default:
                        methodIndex = -1;
                        break;
                }
                switch (methodIndex) {
                    case 0: {
                        final Class clazz = argumentAs(arguments, 0, Class.class);
                        this.config.type = clazz;
                        return this;
                    }
                    case 1: {
                        final List list = argumentAs(arguments, 0, List.class);
                        // Stores the script's list by reference, replacing any earlier exclude
                        // list.
                        this.config.excludes = list;
                        return this;
                    }
                    case 2: {
                        final int depthValue = argumentAs(arguments, 0, Integer.class);
                        config.depth = depthValue;
                        return this;
                    }
                    case 3: {
                        final int kindValue = argumentAs(arguments, 0, Integer.class);
                        config.kind = kindValue;
                        return this;
                    }
                    case 4: {
                        final boolean strict = argumentAs(arguments, 0, Boolean.class);
                        config.strict = strict;
                        return this;
                    }
                    case 5: {
                        final int setKindOffset = argumentAs(arguments, 0, Integer.class);
                        final AbstractScriptFunction fn = config;
                        // ORs into count rather than assigning, so bits only accumulate: calls
                        // with 2 and then 1 leave count with both bits set (3 if it started at 0),
                        // not 1.
                        fn.count = setKindOffset | fn.count;
                        return this;
                    }
                    case 6: {
                        final int setKindLimit = argumentAs(arguments, 0, Integer.class);
                        final AbstractScriptFunction fn = config;
                        // Same OR rule for offset; earlier bits stay set until something in the
                        // superclass clears them.
                        fn.offset = setKindLimit | fn.offset;
                        return this;
                    }
                    case 7: {
                        final boolean setKindActive = argumentAs(arguments, 0, Boolean.class);
                        // The second argument is optional; without it limit becomes -1.
                        final int setKindCount = arguments.size() > 1 ? argumentAs(arguments, 1, Integer.class) : -1;
                        final AbstractScriptFunction fn = config;
                        fn.active = setKindActive;
                        fn.limit = setKindCount;
                        return this;
                    }
                    case 8: {
                        final Class included = argumentAs(arguments, 0, Class.class);
                        // Appends to the include list; ArrayList keeps duplicates and order.
                        config.includes.add(included);
                        counterD2 = (counterC2 + 91) % 128;
                        return this;
                    }
                    case 9:
                        // Restores the defaults, including emptying includes and setting excludes
                        // to null.
                        config.reset();
                        return this;
                    case 10:
                        return config;
                    default:
                        // Unknown names return null here, whereas ClassConfig.callMethod passes
                        // them to its superclass.
                        counterD2 = (counterC2 + 105) % 128;
                        return null;
                }
            }
        }

        // Decodes an obfuscated string from the key table.
        private static String decrypt(char c, int length, int offset) {
            int i = counterD2 + 35;
            counterC2 = i % 128;
            char[] cArr = new char[length];
            int index = 0;
            while (index < length) {
                int j = counterC2 + 69;
                counterD2 = j % 128;
                if (j % 2 != 0) {
                    cArr[index] = (char) (int) ((keyTable[offset << index] ^ index % keyMask) + c);
                    index += 82;
                    continue;
                }
                // Each character comes from the table entry XORed with index times keyMask and
                // with c; the long result is cast to int and then to char, which keeps the low 16
                // bits.
                cArr[index] = (char) (int) (keyTable[offset + index] ^ index * keyMask ^ c);
                index++;
            }
            return new String(cArr);
        }
    }

    // Decodes an obfuscated string from the key table.
    private static String decrypt(char c, int length, int offset) {
        int i = counterB + 53;
        counterA = i % 128;
        char[] cArr = new char[length];
        for (int index = 0; index < length; index++) {
            int j = counterB + 113;
            counterA = j % 128;
            // The long product index * keySeed is XORed in and then narrowed to char, keeping only
            // the low 16 bits.
            cArr[index] = (char) (int) (keyChars[offset + index] ^ index * keySeed ^ c);
        }
        return new String(cArr);
    }

    /**
     * Gives access to the superclass hashCode.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

}
