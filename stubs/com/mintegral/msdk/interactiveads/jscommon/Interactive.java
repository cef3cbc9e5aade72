// Stand-in for Mintegral's SDK class Interactive: named by this project as a class literal only.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
