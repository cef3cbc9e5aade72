// Stand-in for Mintegral's SDK class MTGAlertDialog: named by this project as a class literal only.
package com.mintegral.msdk.videocommon.dialog;

public class MTGAlertDialog {
}
