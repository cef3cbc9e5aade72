// Stand-in for Fyber Marketplace's SDK class Tap: named by this project as a type or class literal only.
package com.fyber.inneractive.sdk.config.enums;

public class Tap {
}
