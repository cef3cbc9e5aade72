// Stand-in for AppLovin's SDK class AppLovinSdk: named by this project as a class literal only.
package com.applovin.sdk;

public class AppLovinSdk {
}
