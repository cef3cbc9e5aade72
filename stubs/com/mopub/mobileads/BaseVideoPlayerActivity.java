// Stand-in for the MoPub SDK's class BaseVideoPlayerActivity: a type only.
package com.mopub.mobileads;

public class BaseVideoPlayerActivity {
}
