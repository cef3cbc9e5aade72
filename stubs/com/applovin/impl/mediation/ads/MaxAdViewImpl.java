// Stand-in for AppLovin's SDK class MaxAdViewImpl: named by this project as a class literal only.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
}
