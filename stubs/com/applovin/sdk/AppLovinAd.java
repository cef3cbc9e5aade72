// Stand-in for AppLovin's SDK type AppLovinAd: only the members this project calls.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    AppLovinAdSize getSize();

    AppLovinAdType getType();

    String getZoneId();

    boolean isVideoAd();
}
