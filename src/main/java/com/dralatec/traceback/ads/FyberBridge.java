package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.fyber.Fyber;

/** The Fyber SDK's bridge: the SDK's version only. */
final class FyberBridge extends NetworkInstances.SdkBridge {
    FyberBridge(String name, IAgent agent) {
        super(name, agent, Fyber.class);
    }
}
