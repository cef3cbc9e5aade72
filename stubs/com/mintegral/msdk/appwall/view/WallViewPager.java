// Stand-in for Mintegral's SDK class WallViewPager: named by this project as a class literal only.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
