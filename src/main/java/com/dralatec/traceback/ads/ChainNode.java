package com.dralatec.traceback.ads;

/**
 * Evaluates an inner handler, stores its value in the scope under the name
 * of a variable reference and returns that value.
 */
public final class ChainNode extends BaseHandler {

    private VariableRef key;

    /**
     * The instruction that should be handled (returns the value to be
     * assigned to a variable).
     */
    private BaseHandler inner;
    private static long seedMask = 7327980496308768660L;
    private static int seedIndex = 1;
    private static int nextSeedIndex;

    /**
     * Constructs a new chain node.
     * @param key the key for the scope location which will be used to assign
     *            the variable value.
     * @param inner the handler for the returned value.
     */
    public ChainNode(VariableRef key,
                     BaseHandler inner,
                     ScrambledPair pair) {
        super(pair);
        this.key = key;
        this.inner = inner;
    }

    /**
     * Evaluates the inner handler and stores its value in the scope.
     * @param scope the scope the value is stored in.
     * @return the value of the inner handler.
     */
    @Override
    public final Value handle(VariableScope scope,
                              ConnectorAdsHandler connector) {
        int i = seedIndex + 67;
        nextSeedIndex = i % 128;
        // Inner is resolved before the store, so an inner handler that reads this same variable
        // still sees its previous value.
        Value value = inner.resolve(scope, connector);
        // The scope receives the raw underlying object, while the wrapper itself is returned, so
        // flags and marks on it reach the caller but not the scope.
        scope.store(key.getName(), value.getValue());
        int i2 = nextSeedIndex + 87;
        seedIndex = i2 % 128;
        return value;
    }

    /**
     * Produces a string made of the key, a decoded separator and the inner
     * handler.
     * @return a string description of this node.
     */
    @Override
    public final String toString() {
        // The key comes first, then the decoded separator, then the inner handler.
        String ret = new StringBuilder().append(key).append(unscramble("\ub7c1\u3875\ue02b\ua8f7").intern()).append(inner).toString();
        int i = nextSeedIndex + 85;
        seedIndex = i % 128;
        if (i % 2 == 0) {
            int zero = 37 / 0;
        }
        return ret;
    }


    /**
     * Checks whether the provided object is equal to this one.
     * @param obj the object to compare.
     * @return true if equal and false otherwise.
     */
    @Override
    public final boolean equals(final Object obj) {
        int i = nextSeedIndex + 81;
        seedIndex = i % 128;
        if (this == obj) {
            int i2 = nextSeedIndex + 77;
            seedIndex = i2 % 128;
            if (i2 % 2 == 0) {
                ((ChainNode) null).hashCode();
            }
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            ChainNode other = (ChainNode) obj;
            // Keys are compared null-safely, so two nodes that both have a null key count as equal
            // on the key.
            if (key != null ? key.equals(other.key) : other.key == null) {
                // Two null inner handlers match each other; a null on only one side makes the
                // nodes unequal.
                if (inner == null) {
                    if (other.inner == null) {
                        int i2 = nextSeedIndex + 97;
                        seedIndex = i2 % 128;
                        int i3 = seedIndex + 59;
                        nextSeedIndex = i3 % 128;
                        if (i3 % 2 != 0) {
                            ((ChainNode) null).hashCode();
                        }
                        return true;
                    }
                    return false;
                }
                int i2 = nextSeedIndex + 39;
                seedIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean equal = inner.equals(other.inner);
                    ((ChainNode) null).hashCode();
                    return equal;
                }
                return inner.equals(other.inner);
            }
        }

        return false;
    }

    /**
     * Produces a hash code based on the contents of this object.
     * @return the hash code.
     */
    @Override
    public final int hashCode() {
        int i = seedIndex + 1;
        nextSeedIndex = i % 128;
        int ret;
        if (i % 2 != 0) {
            int zero = 19 / 0;
            ret = key == null ? 0 : key.hashCode();
        } else if (key == null) {
            ret = 0;
        } else {
            ret = key.hashCode();
        }
        // This combines the same two fields that equals compares, as 31 * keyHash + innerHash,
        // with null counting as 0. For example, key hash 2 and inner hash 5 give 67.
        ret = ret * 31;
        int innerHash = 0;
        if (inner != null) {
            int i2 = nextSeedIndex + 17;
            seedIndex = i2 % 128;
            innerHash = inner.hashCode();
        } else {
            int i2 = nextSeedIndex + 35;
            seedIndex = i2 % 128;
        }
        return ret + innerHash;
    }

    private static String unscramble(String str) {
        char[] carr = null;
        int i = seedIndex + 97;
        nextSeedIndex = i % 128;
        if (i % 2 != 0) {
            int zero = 53 / 0;
        }
        if (str != null) {
            int i2 = nextSeedIndex + 91;
            seedIndex = i2 % 128;
            carr = str.toCharArray();
            if (i2 % 2 == 0) {
                int zero = 52 / 0;
            }
        }
        // The first char is the key and is not part of the output, so the result is one char
        // shorter than the input. A one-char input gives an empty string, and a null input leaves
        // carr null.
        char c2 = carr[0];
        char[] cStrArr = new char[carr.length - 1];
        int i3 = nextSeedIndex + 97;
        seedIndex = i3 % 128;
        int c3 = 1;
        while (c3 < carr.length) {
            int i4 = seedIndex + 71;
            nextSeedIndex = i4 % 128;
            if (i4 % 2 != 0) {
                cStrArr[c3 << 1] = (char) (int) (carr[c3] & c3 * c2 & seedMask);
                c3 += 4;
                continue;
            }
            // Output char i-1 is input char i XORed with i times the key, then with seedMask. The
            // long result is narrowed to its low 16 bits by the int and char casts.
            cStrArr[c3 - 1] = (char) (int) (carr[c3] ^ c3 * c2 ^ seedMask);
            c3++;
        }
        return new String(cStrArr);
    }
}
