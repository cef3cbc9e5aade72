/*
 * Resolves the key first, then the target, and picks the lookup by the target's runtime type: a
 * String key for JSONObject, the key's number cut to an int for JSONArray, List and arrays, and
 * the raw key value for Map.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.Array;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

// Reads target[key] from a JSON object or array, a map, a list or an array.
public final class JsonIndexExpression extends BinaryOperation {

    public JsonIndexExpression(BaseHandler target, BaseHandler key, ScrambledPair pair) {
        super(target, key, pair);
    }

    @Override
    public final Value handle(VariableScope scope, ConnectorAdsHandler handler) {
        Value key = getRight().resolve(scope, handler);
        try {
            Object target = getLeft().resolve(scope, handler).getValue();
            if (target instanceof JSONObject) {
                // A key that is not a String throws ClassCastException, which is caught below. A
                // missing name gives a null value.
                return new Value(((JSONObject) target).opt((String) key.getValue()));
            }
            if (target instanceof JSONArray) {
                return new Value(((JSONArray) target).opt(key.toNumber().intValue()));
            }
            if (target instanceof Map) {
                return new Value(((Map) target).get(key.getValue()));
            }
            if (target instanceof List) {
                // An out-of-range index throws here, unlike JSONArray.opt, and the caught
                // exception turns into a null value.
                return new Value(((List) target).get(key.toNumber().intValue()));
            }
            if (target.getClass().isArray()) {
                return new Value(Array.get(target, key.toNumber().intValue()));
            }
            // An unsupported target type is logged without an exception. A null target fails at
            // getClass and is logged with its exception.
            TraceLogger.logError(handler.getLogTag(), this + describe(), null);
        } catch (Exception e) {
            TraceLogger.logError(handler.getLogTag(), this + describe(), e);
        }
        // Every failure ends in a Value holding null, so callers never see the exception.
        return new Value(null);
    }
}
