// Stand-in for AppLovin's SDK type AdViewController: only the members this project calls.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;

public interface AdViewController {
    void setAdDisplayListener(AppLovinAdDisplayListener listener);
}
