/*
 * Adapts a resolved section to JsonResponder: each respond call runs the stored section in the
 * stored scope and handler, passing the key and payload as its two arguments, and casts the
 * result's value to JSONObject.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

final class JsonCallback implements JsonResponder {
    private AgentAccess owner;
    private SectionInfo invoker;
    private VariableScope target;
    private ConnectorAdsHandler agentContext;
    JsonCallback(AgentAccess outer, SectionInfo action, VariableScope scope, ConnectorAdsHandler context) {
        this.owner = outer;
        this.invoker = action;
        this.target = scope;
        this.agentContext = context;
    }
    @Override
    public final JSONObject respond(String key, JSONObject payload) {
        List<Object> args = Arrays.asList(key, payload);
        // A section value that is not a JSONObject raises ClassCastException here; a null value
        // passes through as null.
        return (JSONObject) this.invoker.execute(this.target, this.agentContext, args).getValue();
    }
}
