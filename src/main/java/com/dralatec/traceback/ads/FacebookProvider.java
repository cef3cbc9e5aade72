package com.dralatec.traceback.ads;

import com.facebook.ads.AudienceNetworkActivity;
import com.dralatec.traceback.IAgent;

/** Detects Meta Audience Network's SDK and builds its bridge. */
final class FacebookProvider implements AdProvider {
    @Override
    public CommandBridge createAdapter(IAgent agent) {
        return new FacebookAdsProvider(getNetworkName(), agent);
    }

    // The guid and key of the network's connector-config resource.
    private static final String[] keys = {};

    @Override
    public StringKey getCredentials() {
        return new StringKey.PrefixKey(keys[0], keys[1]);
    }

    @Override
    public String getNetworkName() {
        return AudienceNetworkActivity.class.getName();
    }

    @Override
    public Class getSdkClass() {
        return AudienceNetworkActivity.class;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
