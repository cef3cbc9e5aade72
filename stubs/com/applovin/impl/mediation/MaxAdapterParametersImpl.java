// Stand-in for AppLovin's SDK class MaxAdapterParametersImpl: named by this project as a class literal only.
package com.applovin.impl.mediation;

public class MaxAdapterParametersImpl {
}
