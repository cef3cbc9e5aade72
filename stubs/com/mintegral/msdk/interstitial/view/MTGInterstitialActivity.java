// Stand-in for Mintegral's SDK class MTGInterstitialActivity: named by this project as a class literal only.
package com.mintegral.msdk.interstitial.view;

public class MTGInterstitialActivity {
}
