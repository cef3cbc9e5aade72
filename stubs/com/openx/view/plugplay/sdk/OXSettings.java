// Stand-in for OpenX's SDK class OXSettings: named by this project as a type or class literal only.
package com.openx.view.plugplay.sdk;

public class OXSettings {
}
