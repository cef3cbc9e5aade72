/*
 * Reports Chartboost's main SDK class and gives its class name as the network name. The adapter,
 * credentials and version are all null, so callers must accept a provider with no bridge.
 */
package com.dralatec.traceback.ads;

import com.chartboost.sdk.Chartboost;
import com.dralatec.traceback.IAgent;

/** Detects Chartboost's SDK; it builds no bridge. */
final class ChartboostProvider implements AdProvider {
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
        return Chartboost.class.getName();
    }

    @Override
    public Class getSdkClass() {
        return Chartboost.class;
    }

    @Override
    public String getVersion() {
        return null;
    }
}
