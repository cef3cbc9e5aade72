// Stand-in for AppLovin's SDK class AppLovinAdView: only the members this project calls.
package com.applovin.adview;

public class AppLovinAdView {
    public AdViewController getAdViewController() {
        return null;
    }
}
