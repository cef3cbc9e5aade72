// Stand-in for Flurry's SDK class FlurryTileAdActivity: named by this project as a type or class literal only.
package com.flurry.android;

public class FlurryTileAdActivity {
}
