/*
 * Describes one ad network integration: name, SDK class, credentials, version and adapter factory.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

public interface AdProvider {
    CommandBridge createAdapter(IAgent agent);

    StringKey getCredentials();

    String getNetworkName();

    Class getSdkClass();

    String getVersion();
}
