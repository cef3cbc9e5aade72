// Stand-in for Mintegral's SDK class MTGImageView: named by this project as a class literal only.
package com.mintegral.msdk.widget;

public class MTGImageView {
}
