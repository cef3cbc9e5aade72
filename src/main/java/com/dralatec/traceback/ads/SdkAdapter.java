package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.ironsource.mediationsdk.IronSource;

/** The IronSource SDK's bridge: the SDK's version only. */
final class SdkAdapter extends NetworkInstances.SdkBridge {
    SdkAdapter(String name, IAgent agent) {
        super(name, agent, IronSource.class);
    }
}
