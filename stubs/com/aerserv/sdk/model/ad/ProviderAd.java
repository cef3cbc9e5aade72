// Stand-in for AerServ's SDK class ProviderAd: only the members this project calls.
package com.aerserv.sdk.model.ad;

public class ProviderAd {
    public AdType getAdType() {
        return null;
    }
}
