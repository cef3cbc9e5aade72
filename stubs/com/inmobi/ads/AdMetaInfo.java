// Stand-in for InMobi's SDK class AdMetaInfo: named by this project as a type only.
package com.inmobi.ads;

public class AdMetaInfo {
}
