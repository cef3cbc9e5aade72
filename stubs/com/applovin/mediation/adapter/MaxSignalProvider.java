// Stand-in for AppLovin's SDK class MaxSignalProvider: named by this project as a class literal only.
package com.applovin.mediation.adapter;

public interface MaxSignalProvider {
}
