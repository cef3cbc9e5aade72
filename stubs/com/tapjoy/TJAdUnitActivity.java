// Stand-in for Tapjoy's SDK class TJAdUnitActivity: named by this project as a type or class literal only.
package com.tapjoy;

public class TJAdUnitActivity {
}
