// Stand-in for AppLovin's SDK listener AppLovinAdViewEventListener: only the members this project calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinAdViewEventListener {
    void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView view);

    void adClosedFullscreen(AppLovinAd ad, AppLovinAdView view);

    void adLeftApplication(AppLovinAd ad, AppLovinAdView view);

    void adFailedToDisplay(AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code);
}
