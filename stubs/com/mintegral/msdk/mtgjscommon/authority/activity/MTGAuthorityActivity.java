// Stand-in for Mintegral's SDK class MTGAuthorityActivity: named by this project as a class literal only.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
