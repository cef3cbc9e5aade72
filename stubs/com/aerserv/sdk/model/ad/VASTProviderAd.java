// Stand-in for AerServ's SDK class VASTProviderAd: only the members this project calls.
package com.aerserv.sdk.model.ad;

import com.aerserv.sdk.model.vast.VAST;

public class VASTProviderAd {
    public VAST getVast() {
        return null;
    }
}
