// Stand-in for Presage's SDK class InterstitialActivity: named by this project as a type or class literal only.
package io.presage.interstitial;

public class InterstitialActivity {
}
