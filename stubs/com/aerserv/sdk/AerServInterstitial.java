// Stand-in for AerServ's SDK class AerServInterstitial: named by this project as a type or class literal only.
package com.aerserv.sdk;

public class AerServInterstitial {
}
