/*
 * Base class for binary arithmetic. handle resolves both children, converts each to a Number and
 * passes them to the subclass's apply, left first and right second. It wraps the returned Number
 * in a Value.
 */
package com.dralatec.traceback.ads;

public abstract class ArithmeticExpression extends PairHandler {
    public abstract Number apply(Number number, Number number2);

    public ArithmeticExpression(BaseHandler first, BaseHandler second, ScrambledPair pair) {
        super(first, second, pair);
    }

    @Override
    public final Value handle(VariableScope functions, ConnectorAdsHandler connector) {
        return new Value(apply(getFirst().resolve(functions, connector).toNumber(), getSecond().resolve(functions, connector).toNumber()));
    }
}
