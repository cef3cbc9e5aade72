// Stand-in for AppLovin's SDK class AppLovinAdType: only the members this project calls.
package com.applovin.sdk;

public class AppLovinAdType {
    public static final AppLovinAdType INCENTIVIZED = new AppLovinAdType();
}
