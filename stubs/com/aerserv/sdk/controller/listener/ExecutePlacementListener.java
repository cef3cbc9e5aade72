// Stand-in for AerServ's SDK class ExecutePlacementListener: named by this project as a type or class literal only.
package com.aerserv.sdk.controller.listener;

public class ExecutePlacementListener {
}
