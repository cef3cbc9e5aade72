// Stand-in for Lifestreet's SDK class InterstitialAdapterController: named by this project as a type or class literal only.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
