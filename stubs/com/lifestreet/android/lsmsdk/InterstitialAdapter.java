// Stand-in for Lifestreet's SDK class InterstitialAdapter: named by this project as a type only.
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapter<T> {
}
