/*
 * Wraps one BaseHandler and evaluates by resolving it with the same scope and handler. Its text,
 * equality and hash code are all taken from the wrapped handler, so two wrappers of equal handlers
 * compare equal.
 */
package com.dralatec.traceback.ads;

// A parenthesised expression: evaluates to the expression inside.
public final class DelegateExpression extends BaseHandler {
    private BaseHandler inner;

    public DelegateExpression(BaseHandler inner, ScrambledPair pair) {
        super(pair);
        this.inner = inner;
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler handler) {
        return inner.resolve(scope, handler);
    }

    @Override
    public final String toString() {
        // String.valueOf yields "null" when there is no inner handler.
        return String.valueOf(inner);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DelegateExpression other = (DelegateExpression) o;
        // Two wrappers around null inner handlers are equal.
        return inner != null ? inner.equals(other.inner) : other.inner == null;
    }

    @Override
    public final int hashCode() {
        // A null inner hashes to 0, which matches the null case in equals.
        return inner != null ? inner.hashCode() : 0;
    }
}
