// Stand-in for Lifestreet's SDK class InterstitialAdActivity: named by this project as a type or class literal only.
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
