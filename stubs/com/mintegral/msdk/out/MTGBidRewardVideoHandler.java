// Stand-in for Mintegral's SDK class MTGBidRewardVideoHandler: named by this project as a class literal only.
package com.mintegral.msdk.out;

public class MTGBidRewardVideoHandler {
}
