/*
 * Supplies impression custom data by delegating to the owner's adsCustomData, read on each call;
 * with none set it returns a new empty JSONObject rather than null.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.DralatecAdsCustomData;

import org.json.JSONObject;

final class StartSdkTaskCustomData implements DralatecAdsCustomData {

    private StartSdkTask task;

    StartSdkTaskCustomData(StartSdkTask task) {
        this.task = task;
    }

    @Override
    public final JSONObject getImpressionCustomData(String provider, Advertising.AdType type, JSONObject rewardData) {
        return task.owner.adsCustomData != null ?
                task.owner.adsCustomData.getImpressionCustomData(provider, type, rewardData) :
                new JSONObject();
    }
}
