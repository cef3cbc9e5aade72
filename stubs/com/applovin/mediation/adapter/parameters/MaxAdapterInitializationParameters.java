// Stand-in for AppLovin's SDK class MaxAdapterInitializationParameters: named by this project as a class literal only.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterInitializationParameters {
}
