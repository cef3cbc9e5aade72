// Stand-in for AppLovin's SDK type MaxReward: named by this project as a type only.
package com.applovin.mediation;

public interface MaxReward {
}
