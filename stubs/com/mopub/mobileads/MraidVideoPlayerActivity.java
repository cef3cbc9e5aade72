// Stand-in for the MoPub SDK's class MraidVideoPlayerActivity: a type only.
package com.mopub.mobileads;

public class MraidVideoPlayerActivity {
}
