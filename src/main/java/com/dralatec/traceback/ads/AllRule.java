/*
 * Runs a list of statements in order inside a single child VariableScope that is created for each
 * call and shared by every statement in it. It returns the first result whose isFlag, isFlagged or
 * isMarked holds, or else the last result. toString builds its text from decoded fragments placed
 * around each statement's own text. equals and hashCode go through the rules array.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Runs a sequence of rules in a child scope, stopping at the first result that
 * is flagged, interrupted or terminated.
 */
public final class AllRule extends Statement {

    /**
     * Read only through a clone in decode, so a change that decode's cipher call makes to its key
     * leaves this array as it is.
     */
    private static int[] keys = {};

    private Statement[] rules;

    /**
     * Constructs a {@code AllRule} object.
     *
     * @param data - the {@link Statement}s to run in order
     */
    public AllRule(List<Statement> data) {
        // The list's elements are copied into a fixed array, so later changes to the list do not
        // alter the rules.
        rules = new Statement[data.size()];
        data.toArray(rules);
    }

    @Override
    public final Value process(VariableScope v, ConnectorAdsHandler listener) {
        // With no rules this null-holding value is what the call returns.
        Value result = new Value(null);
        // Every rule in the loop gets this same child scope rather than v itself.
        final VariableScope child = new VariableScope(v);
        for (Statement r : rules) {
            result = r.process(child, listener);
            // Any one of the three markers ends the run early and skips the rules after it.
            if (result.isFlag() || result.isFlagged() || result.isMarked()) {
                return result;
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(decode(new int[]{ -1834070189 , 1682929094 } , 2).intern());
        for (Statement r : rules) {
            sb.append(decode(new int[]{ -1083970288 , 1832884244 } , 4).intern());
            sb.append(r.toString());
            sb.append(decode(new int[]{ 197474091 , 926455725 } , 1).intern());
        }

        return sb.append(decode(new int[]{ -531035748 , 1617146028 } , 1).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AllRule other = (AllRule) o;

        if (rules != null) {
            return rules.equals(other.rules);
        }
        return other.rules == null;
    }

    @Override
    public final int hashCode() {
        if (rules != null) {
            return rules.hashCode();
        }
        return 0;
    }

    private static String decode(int[] data, int length) {
        char[] block = new char[4];
        // Each int gives two chars, its high and its low 16 bits, so two ints fill one 4-char
        // block; a 2-int array gives 4 chars, then trimmed to length.
        char[] output = new char[data.length << 1];
        int[] key = (int[]) keys.clone();
        for (int k = 0; k < data.length; k += 2) {
            block[0] = (char) (data[k] >> 16);
            block[1] = (char) data[k];
            block[2] = (char) (data[k + 1] >> 16);
            block[3] = (char) data[k + 1];

            // Each block is transformed in place with a fresh copy of keys before its chars are
            // stored.
            BlockCipher.crypt(block, key, false);

            int j = k << 1;
            output[j] = block[0];
            output[j + 1] = block[1];
            output[j + 2] = block[2];
            output[j + 3] = block[3];
        }
        return new String(output, 0, length);
    }
}
