package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.dralatec.traceback.IAgent;

/** Detects Google's mobile ads SDK (the registry's AdMob entry) and builds its bridge. */
final class FallbackCheck implements AdProvider {
    @Override
    public CommandBridge createAdapter(IAgent agent) {
        return new GoogleAdsBridge(getNetworkName(), agent);
    }

    // The guid and key of the network's connector-config resource.
    private static final String[] keys = {};

    @Override
    public StringKey getCredentials() {
        return new StringKey.PrefixKey(keys[0], keys[1]);
    }

    @Override
    public String getNetworkName() {
        return AdActivity.class.getName();
    }

    @Override
    public Class getSdkClass() {
        return AdActivity.class;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
