// Stand-in for the MoPub SDK's class AdResponse: only the members this project calls.
package com.mopub.network;

import java.util.List;

/**
 * Every getter here returns null, unlike MoPub's, which return fields of the ad response.
 */
public class AdResponse {
    public String getAdUnitId() {
        return null;
    }

    public String getDspCreativeId() {
        return null;
    }

    public String getNetworkType() {
        return null;
    }

    public String getAdType() {
        return null;
    }

    public String getStringBody() {
        return null;
    }

    public String getClickTrackingUrl() {
        return null;
    }

    public String getImpressionTrackingUrl() {
        return null;
    }

    public List<String> getImpressionTrackingUrls() {
        return null;
    }

    public ImpressionData getImpressionData() {
        return null;
    }
}
