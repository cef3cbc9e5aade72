/*
 * Static pass-through returning the field-definition builder that the handler's agent creates.
 */
package com.dralatec.traceback.ads;

public final class FieldDefProvider extends AgentHelperBase {
    public static ClassSpec.SpecBuilder fieldDefBuilder(ConnectorAdsHandler adsHandler) {
        return adsHandler.getAgent().createFieldDefBuilder();
    }
}
