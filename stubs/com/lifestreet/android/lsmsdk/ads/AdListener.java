// Stand-in for Lifestreet's SDK class AdListener: named by this project as a type or class literal only.
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
