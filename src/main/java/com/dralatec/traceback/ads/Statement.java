/*
 * Abstract step that process runs against a VariableScope and a ConnectorAdsHandler, yielding a
 * Value.
 */
package com.dralatec.traceback.ads;

public abstract class Statement {
    public abstract Value process(VariableScope context, ConnectorAdsHandler connector);
}
