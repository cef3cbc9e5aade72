// Stand-in for AppLovin's SDK class MaxAdapterListener: named by this project as a class literal only.
package com.applovin.mediation.adapter.listeners;

public interface MaxAdapterListener {
}
