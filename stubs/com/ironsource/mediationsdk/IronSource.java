// Stand-in for IronSource's SDK class IronSource: named by this project as a type or class literal only.
package com.ironsource.mediationsdk;

public class IronSource {
}
