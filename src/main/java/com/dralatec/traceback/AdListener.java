package com.dralatec.traceback;

/** The host's listener for the ads that the SDK sees being shown and closed. */
public interface AdListener {
    void adDisplayed(String network, Advertising.AdType adType);

    void adClosed(String network, Advertising.AdType adType);
}
