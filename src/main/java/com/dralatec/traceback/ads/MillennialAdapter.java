package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.millennialmedia.MMSDK;

/** The MMSDK SDK's bridge: the SDK's version only. */
final class MillennialAdapter extends NetworkInstances.SdkBridge {
    MillennialAdapter(String name, IAgent agent) {
        super(name, agent, MMSDK.class);
    }
}
