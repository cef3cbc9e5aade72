// Stand-in for the MoPub SDK's class VastAbsoluteProgressTracker: a type only.
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker {
}
