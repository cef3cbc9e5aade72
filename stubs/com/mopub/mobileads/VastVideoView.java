// Stand-in for the MoPub SDK's class VastVideoView: a type only.
package com.mopub.mobileads;

public class VastVideoView {
}
