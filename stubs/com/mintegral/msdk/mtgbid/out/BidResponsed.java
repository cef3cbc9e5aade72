// Stand-in for Mintegral's SDK class BidResponsed: named by this project as a class literal only.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
