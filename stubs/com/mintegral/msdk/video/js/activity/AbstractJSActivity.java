// Stand-in for Mintegral's SDK class AbstractJSActivity: named by this project as a class literal only.
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity {
}
