// Stand-in for Upsight's SDK class AppLovinSdk: named by this project as a type or class literal only.
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
