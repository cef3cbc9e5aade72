// Stand-in for AppLovin's SDK class MaxInterstitialAd: named by this project as a class literal only.
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
