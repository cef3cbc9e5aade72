// Stand-in for Mintegral's SDK class MintegralLandingPageView: named by this project as a class literal only.
package com.mintegral.msdk.video.module;

public class MintegralLandingPageView {
}
