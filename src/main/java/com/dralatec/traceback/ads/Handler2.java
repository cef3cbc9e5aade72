package com.dralatec.traceback.ads;

public abstract class Handler2 {
    public abstract Value process(Scope2 context, ConnectorAdsHandler connector);
}
