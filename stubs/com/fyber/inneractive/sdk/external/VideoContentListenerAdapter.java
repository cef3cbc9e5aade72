// Stand-in for Fyber Marketplace's SDK class VideoContentListenerAdapter: named by this project as a type or class literal only.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter {
}
