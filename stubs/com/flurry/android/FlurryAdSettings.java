// Stand-in for Flurry's SDK class FlurryAdSettings: named by this project as a type or class literal only.
package com.flurry.android;

public class FlurryAdSettings {
}
