// Stand-in for AppLovin's SDK class AppLovinAdBase: named by this project as a class literal only.
package com.applovin.impl.sdk;

public class AppLovinAdBase {
}
