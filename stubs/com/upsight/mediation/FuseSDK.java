// Stand-in for Upsight's SDK class FuseSDK: named by this project as a type or class literal only.
package com.upsight.mediation;

public class FuseSDK {
}
