// Stand-in for Mintegral's SDK class MintegralBaseView: named by this project as a class literal only.
package com.mintegral.msdk.video.module;

public class MintegralBaseView {
}
