/*
 * Turns a configured section into a view predicate: each tested view is passed as the only
 * argument to that section, evaluated in the owning handler's registry, and the returned value is
 * read as a boolean.
 */
package com.dralatec.traceback.ads;

import android.view.View;

import java.util.Collections;

final class AdsViewFilter implements ViewFilter {

    private ConnectorAdsHandler outerAds;
    private SectionInfo handler;

    AdsViewFilter(ConnectorAdsHandler outerAds, SectionInfo handler) {

        this.outerAds = outerAds;
        this.handler = handler;
    }

    @Override
    public final boolean test(View view) {

        Value primitive = handler.execute(outerAds.adsRegistry, outerAds,
                Collections.<Object>singletonList(view));

        return primitive.toBoolean();
    }
}
