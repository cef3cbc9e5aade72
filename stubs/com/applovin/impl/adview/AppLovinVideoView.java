// Stand-in for AppLovin's SDK class AppLovinVideoView: named by this project as a class literal only.
package com.applovin.impl.adview;

public class AppLovinVideoView {
}
