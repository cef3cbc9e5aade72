// Stand-in for the MoPub SDK's class ResponseBodyInterstitial: a type only.
package com.mopub.mobileads;

public class ResponseBodyInterstitial {
}
