// Stand-in for Fyber Marketplace's SDK class IAMraidKit: named by this project as a type or class literal only.
package com.fyber.inneractive.sdk.mraid;

public class IAMraidKit {
}
