// Stand-in for the Amazon ads SDK's class ModelessInterstitialAd: a type only.
package com.amazon.device.ads;

public class ModelessInterstitialAd {
}
