package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.flurry.android.FlurryAgent;

/** Detects Flurry's SDK and builds its bridge. */
final class FlurryProvider implements AdProvider {
    @Override
    public CommandBridge createAdapter(IAgent agent) {
        return new FlurryBridge(getNetworkName(), agent);
    }

    // The guid and key of the network's connector-config resource.
    private static final String[] keys = {};

    @Override
    public StringKey getCredentials() {
        return new StringKey.PrefixKey(keys[0], keys[1]);
    }

    @Override
    public String getNetworkName() {
        return FlurryAgent.class.getName();
    }

    @Override
    public Class getSdkClass() {
        return FlurryAgent.class;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
