package com.dralatec.traceback.ads;

import java.util.List;

// The condition of a hook's route, tested on each accessor the hook finds.
public interface Bracket {
    boolean matches(Accessor accessor, VariableScope scope, ConnectorAdsHandler handler, List filters);
}
