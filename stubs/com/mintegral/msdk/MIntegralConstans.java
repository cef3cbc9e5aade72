// Stand-in for Mintegral's SDK class MIntegralConstans: named by this project as a class literal only.
package com.mintegral.msdk;

public class MIntegralConstans {
}
