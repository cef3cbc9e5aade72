// Stand-in for the MoPub SDK's class MoPubActivity: a type only.
package com.mopub.mobileads;

public class MoPubActivity {
}
