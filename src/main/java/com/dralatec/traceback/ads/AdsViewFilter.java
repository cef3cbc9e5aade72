package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class AdsViewFilter implements ViewFilter {

    private ConnectorAdsHandler outerAds;
    private ParameterizedAction handler;

    AdsViewFilter(ConnectorAdsHandler outerAds, ParameterizedAction handler) {

        this.outerAds = outerAds;
        this.handler = handler;
    }

    @Override
    public final boolean test(View view) {

        Primitive primitive = handler.execute(outerAds.adsRegistry, outerAds,
                Collections.<Object>singletonList(view));

        return primitive.asBoolean();
    }
}
