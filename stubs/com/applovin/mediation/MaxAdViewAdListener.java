// Stand-in for AppLovin's SDK listener MaxAdViewAdListener: only the members this project calls.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
