// Stand-in for the MoPub SDK's class MoPubReward: a type only.
package com.mopub.common;

public class MoPubReward {
}
