package com.dralatec.traceback.ads;

public abstract class Statement {
    public abstract Value process(Scope2 context, ConnectorAdsHandler connector);
}
