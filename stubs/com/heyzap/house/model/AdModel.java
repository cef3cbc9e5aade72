// Stand-in for Heyzap's SDK class AdModel: only the members this project calls.
package com.heyzap.house.model;

import com.heyzap.internal.Constants;

public class AdModel {
    public String actionUrl;

    public Constants.AdUnit getAdUnit() {
        return null;
    }

    public String getCreativeType() {
        return "";
    }

    public String getGamePackage() {
        return "";
    }

    public String getTag() {
        return "";
    }
}
