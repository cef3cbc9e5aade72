/*
 * Each nested bridge passes one SDK class to SdkBridge, which answers readSdkVersion by asking the
 * agent for a String of that class that fits the version pattern. The subclasses add nothing else,
 * so adding a network takes one subclass naming its class.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.services.UnityServices;
import com.vungle.publisher.VunglePub;

/** Bridges that report only the version of their network's SDK. */
final class NetworkInstances {
    /**
     * The private constructor keeps this holder from being created outside the class.
     */
    private NetworkInstances() {
    }

    /** A bridge whose SDK version is the first static String of the SDK class that reads as a version. */
    abstract static class SdkBridge extends CommandBridge {
        /**
         * One or more digits, then at least one dot-and-digits group, then anything: 6.2.5 and
         * 3.1.0-beta fit, while a bare 7 does not.
         */
        private static final String VERSION = "\\d+(\\.\\d+)+.*";
        private final Class sdkClass;

        SdkBridge(String name, IAgent agent, Class sdkClass) {
            super(name, agent);
            this.sdkClass = sdkClass;
        }

        @Override
        public String readSdkVersion() {
            return getAgent().getFirstString(sdkClass, VERSION);
        }
    }

    static final class WarrenNetwork extends SdkBridge {
        WarrenNetwork(String name, IAgent agent) {
            super(name, agent, com.vungle.warren.VungleApiClient.class);
        }
    }

    static final class ApiNetwork extends SdkBridge {
        ApiNetwork(String name, IAgent agent) {
            super(name, agent, com.vungle.warren.network.VungleApiClient.class);
        }
    }

    static final class PublisherNetwork extends SdkBridge {
        PublisherNetwork(String name, IAgent agent) {
            super(name, agent, VunglePub.class);
        }
    }

    static final class AdUnitInstance extends SdkBridge {
        AdUnitInstance(String name, IAgent agent) {
            super(name, agent, AdUnitActivity.class);
        }
    }

    static final class ServicesInstance extends SdkBridge {
        ServicesInstance(String name, IAgent agent) {
            super(name, agent, UnityServices.class);
        }
    }
}
