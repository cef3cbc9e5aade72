// Stand-in for Mintegral's SDK class MTGCommonActivity: named by this project as a class literal only.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
