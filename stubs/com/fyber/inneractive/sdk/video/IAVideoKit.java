// Stand-in for Fyber Marketplace's SDK class IAVideoKit: named by this project as a type or class literal only.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
