// Stand-in for Mintegral's SDK class MTGBidInterstitialVideoHandler: named by this project as a class literal only.
package com.mintegral.msdk.interstitialvideo.out;

public class MTGBidInterstitialVideoHandler {
}
