/*
 * Static pass-through returning the method-definition builder that the handler's agent creates.
 */
package com.dralatec.traceback.ads;

public final class MethodDefProvider extends AgentHelperBase {
    public static ClassConfig.Builder methodDefBuilder(ConnectorAdsHandler adsHandler) {
        return adsHandler.getAgent().createMethodDefBuilder();
    }
}
