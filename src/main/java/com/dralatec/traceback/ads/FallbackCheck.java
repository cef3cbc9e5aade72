package com.dralatec.traceback.ads;

import com.google.android.gms.ads.AdActivity;
import com.dralatec.traceback.IAgent;

/** Detects Google's mobile ads SDK (the registry's AdMob entry) and builds its bridge. */
final class FallbackCheck implements AdProvider {
    @Override
    public CommandBridge createAdapter(IAgent agent) {
        return new GoogleAdsBridge(getNetworkName(), agent);
    }

    @Override
    public StringKey getCredentials() {
        return null;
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
