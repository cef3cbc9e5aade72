// Stand-in for the MoPub SDK's class ViewGestureDetector: a type only.
package com.mopub.mobileads;

public class ViewGestureDetector {
}
