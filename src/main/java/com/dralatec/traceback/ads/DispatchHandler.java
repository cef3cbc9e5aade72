/*
 * Runs on the hub's looper and, for message 1, delivers every queued BroadcastHub broadcast to its
 * matched receivers; any other message goes to the default Handler behaviour.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class DispatchHandler extends Handler {
    private BroadcastHub hub;

    DispatchHandler(BroadcastHub hub, Looper looper) {
        super(looper);
        this.hub = hub;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Repeats until the queue is empty, so broadcasts sent by receivers during
                // delivery are handled by this same message. The loop only leaves through return
                // and never reaches default.
                while (true) {
                    final BroadcastHub.PendingDelivery[] deliveries;
                    // Snapshots and clears the queue under the hub's lock, then calls receivers
                    // without holding it, so onReceive can send or register without waiting on it.
                    synchronized (hub.filtersByReceiver) {
                        final int N = hub.pendingDeliveries.size();
                        if (N <= 0) {
                            return;
                        }
                        deliveries = new BroadcastHub.PendingDelivery[N];
                        hub.pendingDeliveries.toArray(deliveries);
                        hub.pendingDeliveries.clear();
                    }

                    for (int i = 0; i < deliveries.length; i++) {
                        BroadcastHub.PendingDelivery delivery = deliveries[i];
                        for (int j = 0; j < delivery.matches.size(); j++) {
                            BroadcastHub.ReceiverEntry receiver = delivery.matches.get(j);
                            receiver.receiver.onReceive(hub.appContext, delivery.intent);
                        }
                    }
                }
            default:
                super.handleMessage(msg);
        }
    }
}
