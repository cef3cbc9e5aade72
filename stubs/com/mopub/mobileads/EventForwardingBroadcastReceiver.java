// Stand-in for the MoPub SDK's class EventForwardingBroadcastReceiver: a type only.
package com.mopub.mobileads;

public class EventForwardingBroadcastReceiver {
}
