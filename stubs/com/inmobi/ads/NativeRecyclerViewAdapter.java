// Stand-in for InMobi's SDK class NativeRecyclerViewAdapter: named by this project as a class literal only.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
