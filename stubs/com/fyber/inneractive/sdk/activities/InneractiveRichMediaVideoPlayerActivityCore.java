// Stand-in for Fyber Marketplace's SDK class InneractiveRichMediaVideoPlayerActivityCore: named by this project as a type or class literal only.
package com.fyber.inneractive.sdk.activities;

public class InneractiveRichMediaVideoPlayerActivityCore {
}
