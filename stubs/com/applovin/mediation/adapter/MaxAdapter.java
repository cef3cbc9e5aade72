// Stand-in for AppLovin's SDK class MaxAdapter: named by this project as a class literal only.
package com.applovin.mediation.adapter;

public interface MaxAdapter {
}
