// Stand-in for AppLovin's SDK listener AppLovinAdClickListener: only the members this project calls.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
