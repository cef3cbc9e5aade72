// Stand-in for Mintegral's SDK class interstitial: named by this project as a class literal only.
package com.mintegral.msdk.interstitial.jscommon;

public class interstitial {
}
