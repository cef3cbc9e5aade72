// Stand-in for Unity's SDK class UnityAds: named by this project as a type or class literal only.
package com.unity3d.ads2;

public class UnityAds {
}
