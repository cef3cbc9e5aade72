// Stand-in for AppLovin's SDK class AppLovinAdSize: only the members this project calls.
package com.applovin.sdk;

public class AppLovinAdSize {
    public static final AppLovinAdSize BANNER = new AppLovinAdSize();
    public static final AppLovinAdSize LEADER = new AppLovinAdSize();
    public static final AppLovinAdSize MREC = new AppLovinAdSize();
}
