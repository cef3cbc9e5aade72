// Stand-in for AerServ's SDK class ASInterstitialActivity: named by this project as a type or class literal only.
package com.aerserv.sdk.view;

public class ASInterstitialActivity {
}
