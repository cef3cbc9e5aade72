// Stand-in for the legacy Inneractive SDK's class InneractiveBaseVideoViewConfig: named by this project as a type or class literal only.
package com.inneractive.api.ads.sdk;

public class InneractiveBaseVideoViewConfig {
}
