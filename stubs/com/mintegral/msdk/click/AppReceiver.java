// Stand-in for Mintegral's SDK class AppReceiver: named by this project as a class literal only.
package com.mintegral.msdk.click;

public class AppReceiver {
}
