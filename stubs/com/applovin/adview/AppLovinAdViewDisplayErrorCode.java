// Stand-in for AppLovin's SDK class AppLovinAdViewDisplayErrorCode: named by this project as a type only.
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
