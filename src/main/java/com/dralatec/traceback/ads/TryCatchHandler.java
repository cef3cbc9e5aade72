/*
 * Runs a try/catch statement. The primary rule runs in a new scope built from the outer context.
 * If it throws, the fallback rule runs in a new scope over the outer context, seeded with the
 * thrown error under the catch variable's name. With no primary, or a failure and no fallback, the
 * result is a Value wrapping null. equals and hashCode cover all three fields.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class TryCatchHandler extends Statement {

    private AllRule primaryHandler;
    private AllRule fallbackHandler;
    private VariableRef errorKey;

    public TryCatchHandler(AllRule primaryHandler, AllRule fallbackHandler, VariableRef errorKey) {
        this.primaryHandler = primaryHandler;
        this.fallbackHandler = fallbackHandler;
        this.errorKey = errorKey;
    }

    @Override
    public Value process(VariableScope context, ConnectorAdsHandler connector) {
        // Throwable is caught, so errors reach the fallback as well as exceptions. Anything thrown
        // by the fallback itself propagates to the caller.
        try {
            if (primaryHandler != null) {
                return primaryHandler.process(new VariableScope(context), connector);
            }
        } catch (Throwable err) {
            if (fallbackHandler != null) {
                Map<String, Object> localValues = new HashMap<String, Object>();
                // Without an errorKey the fallback still runs, but with an empty local map.
                if (errorKey != null) {
                    // The variable name is interned before it is used as the map key.
                    localValues.put(StringInterner.intern(errorKey.getName()), err);
                }

                return fallbackHandler.process(new VariableScope(localValues, context), connector);
            }
        }

        // Also reached when the primary fails and no fallback is set, so that error is dropped.
        return new Value(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TryCatchHandler that = (TryCatchHandler) o;

        if (primaryHandler != null ? !primaryHandler.equals(that.primaryHandler) : that.primaryHandler != null)
            return false;
        if (fallbackHandler != null ? !fallbackHandler.equals(that.fallbackHandler) : that.fallbackHandler != null)
            return false;
        return errorKey != null ? errorKey.equals(that.errorKey) : that.errorKey == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual 31 multiplier, using 0 for each null field.
        int result = primaryHandler != null ? primaryHandler.hashCode() : 0;
        result = 31 * result + (fallbackHandler != null ? fallbackHandler.hashCode() : 0);
        result = 31 * result + (errorKey != null ? errorKey.hashCode() : 0);
        return result;
    }
}
