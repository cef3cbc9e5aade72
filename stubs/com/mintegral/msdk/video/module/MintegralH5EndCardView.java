// Stand-in for Mintegral's SDK class MintegralH5EndCardView: named by this project as a class literal only.
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
