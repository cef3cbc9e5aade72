// Stand-in for Mintegral's SDK class MTGInterstitialHandler: named by this project as a class literal only.
package com.mintegral.msdk.out;

public class MTGInterstitialHandler {
}
