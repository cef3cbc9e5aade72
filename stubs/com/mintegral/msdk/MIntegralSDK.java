// Stand-in for Mintegral's SDK class MIntegralSDK: named by this project as a type or class literal only.
package com.mintegral.msdk;

public class MIntegralSDK {
}
