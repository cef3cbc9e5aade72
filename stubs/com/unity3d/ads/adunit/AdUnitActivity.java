// Stand-in for Unity's SDK class AdUnitActivity: named by this project as a type or class literal only.
package com.unity3d.ads.adunit;

public class AdUnitActivity {
}
