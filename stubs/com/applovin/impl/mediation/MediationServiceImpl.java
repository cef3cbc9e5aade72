// Stand-in for AppLovin's SDK class MediationServiceImpl: named by this project as a class literal only.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
