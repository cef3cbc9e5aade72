// Stand-in for AppLovin's SDK type AppLovinInterstitialAdDialog: only the members this project calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public interface AppLovinInterstitialAdDialog {
    void setAdClickListener(AppLovinAdClickListener listener);

    void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener);
}
