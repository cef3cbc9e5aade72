// Stand-in for the MoPub SDK's class VastTracker: a type only.
package com.mopub.mobileads;

public class VastTracker {
}
