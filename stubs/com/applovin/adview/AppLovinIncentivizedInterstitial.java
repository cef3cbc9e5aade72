// Stand-in for AppLovin's SDK class AppLovinIncentivizedInterstitial: named by this project as a class literal only.
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
}
