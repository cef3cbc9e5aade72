// Stand-in for Heyzap's SDK class InterstitialWebView: named by this project as a type or class literal only.
package com.heyzap.house.view;

public class InterstitialWebView {
}
