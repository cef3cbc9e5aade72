// Stand-in for Mintegral's SDK class MTGRewardVideoActivity: only the members this project calls.
package com.mintegral.msdk.reward.player;

import com.mintegral.msdk.base.entity.CampaignEx;

public class MTGRewardVideoActivity {
    public CampaignEx getCampaignEx() {
        return null;
    }
}
