// Stand-in for Lifestreet's SDK class BannerAdapter: named by this project as a type only.
package com.lifestreet.android.lsmsdk;

public class BannerAdapter<T> {
}
