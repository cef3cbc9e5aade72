// Stand-in for Mintegral's SDK class AbstractActivity: named by this project as a class literal only.
package com.mintegral.msdk.video.js.activity;

public class AbstractActivity {
}
