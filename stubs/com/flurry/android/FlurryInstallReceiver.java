// Stand-in for Flurry's SDK class FlurryInstallReceiver: named by this project as a type or class literal only.
package com.flurry.android;

public class FlurryInstallReceiver {
}
