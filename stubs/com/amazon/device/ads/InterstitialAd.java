// Stand-in for the Amazon ads SDK's class InterstitialAd: a type only.
package com.amazon.device.ads;

public class InterstitialAd {
}
