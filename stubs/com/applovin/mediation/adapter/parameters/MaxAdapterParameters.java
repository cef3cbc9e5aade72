// Stand-in for AppLovin's SDK class MaxAdapterParameters: named by this project as a class literal only.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterParameters {
}
