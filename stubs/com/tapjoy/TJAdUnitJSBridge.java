// Stand-in for Tapjoy's SDK class TJAdUnitJSBridge: named by this project as a type or class literal only.
package com.tapjoy;

public class TJAdUnitJSBridge {
}
