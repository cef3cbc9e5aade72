// Stand-in for Mintegral's SDK class MintegralAdActivity: named by this project as a class literal only.
package com.mintegral.msdk.appwall;

public class MintegralAdActivity {
}
