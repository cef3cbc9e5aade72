// Stand-in for AppLovin's SDK type MaxAd: named by this project as a type only.
package com.applovin.mediation;

public interface MaxAd {
}
