package com.dralatec.traceback.ads;

import com.facebook.ads.AudienceNetworkActivity;
import com.dralatec.traceback.IAgent;

/** Detects Meta Audience Network's SDK and builds its bridge. */
final class FacebookProvider implements AdProvider {
    @Override
    public CommandBridge createAdapter(IAgent agent) {
        return new FacebookAdsProvider(getNetworkName(), agent);
    }

    @Override
    public StringKey getCredentials() {
        return null;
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
