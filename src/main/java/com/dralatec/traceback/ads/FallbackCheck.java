package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

/** The check of a network whose SDK class this tree does not name: it never detects it. */
final class FallbackCheck implements AdProvider {
    @Override
    public CommandBridge createAdapter(IAgent agent) {
        return null;
    }

    @Override
    public StringKey getCredentials() {
        return null;
    }

    @Override
    public String getNetworkName() {
        return null;
    }

    @Override
    public Class getSdkClass() {
        throw new NoClassDefFoundError();
    }

    @Override
    public String getVersion() {
        return null;
    }
}
