// Stand-in for the MoPub SDK's class RewardedMraidActivity: a type only.
package com.mopub.mobileads;

public class RewardedMraidActivity {
}
