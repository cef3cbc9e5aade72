package com.dralatec.traceback.ads;

// A hook's route as a script hands it to HookDispatcher: it builds the tracking config for a filter and holds the
// condition an accessor must meet.
public interface Route {
    TrackingConfig build(AccessorFilter filter);

    Bracket getCondition();
}
