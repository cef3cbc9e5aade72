/*
 * Turns a JSON definition of a named section into a runnable form. The constructor reads an array
 * of parameter names and a source string from the JSON object, tokenizes the source with
 * TokenParser, and parses the tokens into a Statement. Later, execute binds call arguments to
 * those names by position, builds a VariableScope on the parent's root, and runs the Statement in
 * it. JSON keys and log text are stored encoded and built by decodeString when they are used.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SectionInfo {
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {};
    private static int charBase = -1719609263;
    private static int lengthBase = 53;
    private static int indexBase = -1994065684;
    private String name;
    private String[] paramNames;
    private Statement handler;

    public final String getName() {
        return name;
    }

    public SectionInfo(String scriptName, String traceback, JSONObject traceBackDef) {
        // The name is set first so that a parse failure in createHandler can include it in its log
        // message.
        this.name = StringInterner.intern(traceback);
        List params = buildParamsList(traceBackDef);
        buildParamNames(params);
        createHandler(scriptName, traceback, traceBackDef);
    }

    private List buildParamsList(JSONObject traceBackDef) {
        // Each array element is read with optString and interned, so the list holds one string per
        // entry.
        return JsonUtils.mapArray(traceBackDef.optJSONArray(decodeString((byte) 0, 1994065684, (short) -79, 1719609360, -49).intern()), new JsonUtils.JsonArrayParser() {
            @Override
            public final Object parse(JSONArray array, int index) {
                return StringInterner.intern(array.optString(index));
            }
        });
    }

    private void buildParamNames(List paramsList) {
        this.paramNames = new String[paramsList.size()];
        paramsList.toArray(this.paramNames);
    }

    /**
     * Any Throwable from tokenizing or parsing is logged and swallowed, which leaves handler null;
     * execute then logs and returns null instead of running.
     */
    private void createHandler(String scriptName, String traceback, JSONObject traceBackDef) {
        try {
            List<TraceBackToken> tokens = TokenParser.tokenize(scriptName, traceback, traceBackDef.optString(decodeString((byte) 0, 1994065687, (short) 59, 1719609361, -49).intern()));
            this.handler = (new ExpressionParser(scriptName, traceback)).parseTop(tokens);
        } catch (Throwable e) {
            TraceLogger.logError(scriptName, decodeString((byte) 0, 1994065690, (short) 101, 1719609332, -32).intern() + this.name, e);
        }
    }

    public final Value execute(VariableScope parentScope, ConnectorAdsHandler ctx, List<Object> params) {
        // Arguments are matched to names by position. For example, names [a, b] with values [1, 2]
        // give {a=1, b=2}.
        Map<String, Object> vars = buildParams(ctx, params, Arrays.asList(paramNames));
        VariableScope scope = new VariableScope(vars, parentScope.getRoot());
        if(handler != null) {
            return handler.process(scope, ctx);
        }

        TraceLogger.logError(ctx.getLogTag(), decodeString((byte) 0, 1994065710, (short) -97, 1719609340, -46).intern() + name + decodeString((byte) 0, 1994065716, (short) 105, 1719609295, -39).intern(), null);
        return null;
    }

    private Map<String, Object> buildParams(ConnectorAdsHandler ctx, List<Object> paramValues, List<String> paramNames) {
        // On a count mismatch the error is logged and null is returned in place of a map, so no
        // partial binding is made.
        if(paramValues.size() != paramNames.size()) {
            TraceLogger.logError(ctx.getLogTag(), name + decodeString((byte) 0, 1994065729, (short) 33, 1719609295, -36).intern() + paramNames.size() + decodeString((byte) 0, 1994065745, (short) 95, 1719609295, -29).intern() + paramValues.size(), null);
            return null;
        }

        Map<String, Object> vars = new HashMap<>();
        for(int i = 0; i < paramValues.size(); i++) {
            vars.put(paramNames.get(i), paramValues.get(i));
        }
        return vars;
    }

    private static String decodeString(byte mask, int index, short offset, int first, int lengthKey) {
        StringBuilder builder = new StringBuilder();
        // For example, lengthKey -49 plus lengthBase 53 gives a length of 4. A sum of -1 instead
        // means the length is read from the table entry at index plus indexBase.
        int length = lengthKey + lengthBase;
        // a length of -1 means the real length is stored in the table
        boolean lengthFromTable = length == -1;
        if(lengthFromTable) {
            if(encodedBytes != null) {
                length = (byte) (encodedBytes[indexBase + index] + lengthBase);
            } else {
                length = (short) (encodedShorts[indexBase + index] + lengthBase);
            }
        }

        if(length > 0) {
            // Reading starts at the string's last table entry and walks back to its first. The
            // extra 1 skips the stored length entry when the length came from the table.
            int position = index + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
            char c = (char) (first + charBase);
            builder.append(c);
            for(int k = 1; k < length; k++) {
                short delta;
                if(encodedBytes != null) {
                    delta = (byte) (encodedBytes[position] + offset);
                } else {
                    delta = (short) (encodedShorts[position] + offset);
                }
                position--;
                // Each step adds to the previous character rather than replacing it, so every
                // character depends on all the ones decoded before it.
                c += delta ^ mask;
                builder.append(c);
            }
        }

        return builder.toString();
    }
}
