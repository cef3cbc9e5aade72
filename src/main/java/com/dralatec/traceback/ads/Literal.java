/*
 * A node for a constant: handling it wraps the stored value in a new Value, ignoring scope and
 * handler. Two literals are equal only if they are the same class and have equal values, with two
 * nulls counting as equal, and the hash matches that.
 */
package com.dralatec.traceback.ads;

public class Literal<T> extends BaseHandler {

    public Literal(T value, ScrambledPair scramblableId) {
        super(scramblableId);
        this.value = value;
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler usingHandler) {
        return new Value(value);
    }

    private T value;

    @Override
    public String toString() {
        return value + "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Literal<?> literal = (Literal<?>) o;

        if (value != null ? !value.equals(literal.value) : literal.value != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return (value != null ? value.hashCode() : 0);
    }
}
