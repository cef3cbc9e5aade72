// Stand-in for HyprMX's SDK class PlacementType: named by this project as a type or class literal only.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
