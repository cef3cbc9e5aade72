// Stand-in for the MoPub SDK's class MoPubErrorCode: a type only.
package com.mopub.mobileads;

public class MoPubErrorCode {
}
