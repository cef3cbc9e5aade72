/*
 * Groups the HyprMX bridges. Each nested subclass passes the shared SdkBridge constructor a
 * different SDK class, Offer for one and PlacementType for the other, and forwards the name and
 * agent unchanged.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.hyprmx.android.sdk.api.data.Offer;
import com.hyprmx.android.sdk.placement.PlacementType;

/** The HyprMX bridges, one per SDK generation: the SDK's version only. */
abstract class HyprMXBridgeBase extends NetworkInstances.SdkBridge {
    HyprMXBridgeBase(String name, IAgent agent, Class sdkClass) {
        super(name, agent, sdkClass);
    }

    static final class OfferBridge extends HyprMXBridgeBase {
        OfferBridge(String name, IAgent agent) {
            super(name, agent, Offer.class);
        }
    }

    static final class AdBridge extends HyprMXBridgeBase {
        AdBridge(String name, IAgent agent) {
            super(name, agent, PlacementType.class);
        }
    }
}
