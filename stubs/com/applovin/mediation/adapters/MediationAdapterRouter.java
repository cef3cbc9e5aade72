// Stand-in for AppLovin's SDK class MediationAdapterRouter: named by this project as a class literal only.
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
