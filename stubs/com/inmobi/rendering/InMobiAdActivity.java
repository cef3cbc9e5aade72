// Stand-in for the InMobi SDK's ad activity (older package): named by this project as a class literal only.
package com.inmobi.rendering;

public class InMobiAdActivity {
}
