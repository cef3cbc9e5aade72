// Stand-in for Mintegral's SDK class MintegralPlayableView: named by this project as a class literal only.
package com.mintegral.msdk.video.module;

public class MintegralPlayableView {
}
