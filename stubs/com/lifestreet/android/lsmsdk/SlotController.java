// Stand-in for Lifestreet's SDK class SlotController: named by this project as a type or class literal only.
package com.lifestreet.android.lsmsdk;

public class SlotController {
}
