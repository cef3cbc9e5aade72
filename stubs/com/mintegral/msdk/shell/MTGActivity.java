// Stand-in for Mintegral's SDK class MTGActivity: named by this project as a class literal only.
package com.mintegral.msdk.shell;

public class MTGActivity {
}
