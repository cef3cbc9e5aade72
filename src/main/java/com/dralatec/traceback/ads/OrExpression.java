/*
 * A logical OR node: the first operand is resolved and turned into a boolean with toBoolean, and
 * the second is resolved only when the first is false.
 */
package com.dralatec.traceback.ads;

public final class OrExpression extends PairHandler {

    public OrExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler usingHandler) {
        // A true first operand means the second operand is never resolved, so its side effects are
        // skipped.
        boolean left = getFirst().resolve(scope, usingHandler).toBoolean();
        // the second operand is only evaluated when the first one is false
        boolean result = left || getSecond().resolve(scope, usingHandler).toBoolean();

        // The result holds a Boolean and never either operand's own value.
        return new Value(result);
    }

    private static long seed = 2545356225292775546L;

    @Override
    public final String getLabel() {
        return decrypt("").intern();
    }

    private static String decrypt(String source) {
        char[] chars = (source != null ? source.toCharArray() : null);
        char key = chars[0];
        char[] result = new char[(chars.length - 1)];
        for (int index = (1); (index < chars.length); index++) {
            result[(index - 1)] = ((char) ((int) (chars[index] ^ index * key ^ seed)));
        }
        return new String(result);
    }
}
