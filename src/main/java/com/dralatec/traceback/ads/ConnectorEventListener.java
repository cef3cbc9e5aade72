/*
 * Relays each delivered event to the connector: it dispatches once at once, then registers two
 * ConnectorEventRunnable callbacks, the first with the flag false and the second with true.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ConnectorEventListener implements MessageSink {
    final ConnectorAdsHandler connector;

    ConnectorEventListener(ConnectorAdsHandler handler) {
        connector = handler;
    }

    @Override
    public final void deliver(String eventName, List<Object> args) {
        connector.dispatchAd(eventName, true, false, args);
        connector.onCallbackReceived(new ConnectorEventRunnable(this, eventName, false, args), false);
        connector.onCallbackReceived(new ConnectorEventRunnable(this, eventName, true, args), true);
    }
}
