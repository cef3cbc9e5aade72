// Stand-in for Heyzap's SDK class IncentivizedAd: named by this project as a type or class literal only.
package com.heyzap.sdk.ads;

public class IncentivizedAd {
}
