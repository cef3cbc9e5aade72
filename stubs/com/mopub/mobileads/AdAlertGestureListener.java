// Stand-in for the MoPub SDK's class AdAlertGestureListener: a type only.
package com.mopub.mobileads;

public class AdAlertGestureListener {
}
