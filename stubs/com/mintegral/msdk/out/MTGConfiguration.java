// Stand-in for Mintegral's SDK class MTGConfiguration: named by this project as a class literal only (its fields are read by reflection).
package com.mintegral.msdk.out;

public class MTGConfiguration {
}
