/*
 * Each nested bridge passes its name and agent to NetworkInstances.SdkBridge, together with one
 * Smaato class: SmaatoSdk for one bridge and the soma Values class for the other.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.soma.bannerutilities.constant.Values;

/** The Smaato bridges, one per SDK generation: the SDK's version only. */
final class CommandBridges {
    /**
     * Only a namespace for the two bridges; it is never instantiated.
     */
    private CommandBridges() {
    }

    static final class SmaatoBridge extends NetworkInstances.SdkBridge {
        SmaatoBridge(String name, IAgent agent) {
            super(name, agent, SmaatoSdk.class);
        }
    }

    static final class SomaBridge extends NetworkInstances.SdkBridge {
        SomaBridge(String name, IAgent agent) {
            super(name, agent, Values.class);
        }
    }
}
