// Stand-in for AppLovin's SDK class MaxSignalCollectionListener: named by this project as a class literal only.
package com.applovin.mediation.adapter.listeners;

public interface MaxSignalCollectionListener {
}
