// Stand-in for AerServ's SDK class CompanionAd: named by this project as a type or class literal only.
package com.aerserv.sdk.model.vast;

public class CompanionAd {
}
