// Stand-in for the InMobi SDK's ad activity (newer package): named by this project as a class literal only.
package com.inmobi.ads.rendering;

public class InMobiAdActivity {
}
