// Stand-in for Meta Audience Network's NativeAdListener: only what this SDK uses.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
