// Stand-in for Mintegral's SDK class WallView: named by this project as a class literal only.
package com.mintegral.msdk.appwallex;

public class WallView {
}
