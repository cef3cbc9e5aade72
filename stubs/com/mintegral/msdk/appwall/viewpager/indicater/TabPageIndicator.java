// Stand-in for Mintegral's SDK class TabPageIndicator: named by this project as a class literal only.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
