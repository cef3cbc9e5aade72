/*
 * Adapts a BaseHandler into a Statement. Processing resolves the wrapped handler with the caller's
 * scope and listener, or yields a null-holding Value when nothing is wrapped. equals and hashCode
 * follow the wrapped handler, and toString appends a decoded suffix to its text.
 */
package com.dralatec.traceback.ads;

/**
 * A rule that wraps a {@link BaseHandler} and resolves it when processed.
 */
public class WrapperRule extends Statement {

    private static long key = 6238512784915609081L;

    private BaseHandler inner;

    /**
     * Construct a {@code WrapperRule} with the wrapped object.
     *
     * @param data - the object to wrap
     */
    public WrapperRule(BaseHandler data) {
        inner = data;
    }

    /**
     * Package-private, so only classes in this package can reach the wrapped handler.
     */
    final BaseHandler getInner() {
        return inner;
    }

    @Override
    public Value process(VariableScope v , ConnectorAdsHandler listener) {
        if (inner != null) {
            return inner.resolve(v, listener);
        }
        return new Value(null);
    }

    @Override
    public String toString() {
        if (inner != null) {
            return new StringBuilder().append(inner).append(decode("").intern()).toString();
        }
        return decode("").intern();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WrapperRule that = (WrapperRule) o;

        if (inner == null) {
            return that.inner == null;
        }
        return inner.equals(that.inner);
    }

    @Override
    public int hashCode() {
        if (inner != null) {
            return inner.hashCode();
        }
        return 0;
    }

    private static String decode( String str ) {
        char[] chars = ( str != null ) ? str.toCharArray() : null;
        // The first four chars of the transformed array serve only as mixing values and are left
        // out of the returned string.
        char[] expanded = KeySchedule.transform( key , chars );
        for (int i = 4; i < expanded.length; i++) {
            // Each later char is XORed with one of the first four, picked by i % 4, and with (i -
            // 4) * key cut to a char; i = 6 uses expanded[2] and 2 * key.
            expanded[ i ] = ( char ) ( expanded[ i ] ^ expanded[ i % 4 ] ^ ( i - 4 ) * key );
        }
        return new String( expanded , 4 , expanded.length - 4 );
    }
}
