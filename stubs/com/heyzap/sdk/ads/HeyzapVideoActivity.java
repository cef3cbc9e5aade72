// Stand-in for Heyzap's SDK class HeyzapVideoActivity: named by this project as a type or class literal only.
package com.heyzap.sdk.ads;

public class HeyzapVideoActivity {
}
