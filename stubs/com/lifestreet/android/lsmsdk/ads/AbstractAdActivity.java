// Stand-in for Lifestreet's SDK class AbstractAdActivity: named by this project as a type or class literal only.
package com.lifestreet.android.lsmsdk.ads;

public class AbstractAdActivity {
}
