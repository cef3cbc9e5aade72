// Stand-in for Mintegral's SDK class MTGInteractiveHandler: named by this project as a class literal only.
package com.mintegral.msdk.interactiveads.out;

public class MTGInteractiveHandler {
}
